package unnamed;

/** Stand-in for the toolkit's colour scheme: its colours by position, and the button colours built from it. */
public final class ColorScheme {
    public final long[] colors;
    public ButtonColors buttonColorsCache;
    public ButtonColors outlinedButtonColorsCache;

    public ColorScheme(long... colors) {
        this.colors = colors;
    }
}
