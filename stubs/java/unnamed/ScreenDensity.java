package unnamed;

/** Stand-in for the font resolver that text layout uses. */
public interface ScreenDensity {
}
