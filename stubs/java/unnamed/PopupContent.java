package unnamed;

/** Stand-in for the toolkit piece that composes a popup's content at its scale. */
public interface PopupContent {
    void show(ScaleContext scale, ComposeLambda content, Composer composer, int changed);
}
