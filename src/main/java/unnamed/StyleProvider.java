package unnamed;

public interface StyleProvider {
    y40 getTextStyle();
}
