package unnamed;

/** Stand-in for the toolkit's solid-colour brush: its colour, and whether it is drawn only inside its bounds. */
public final class SolidBrush {
    public final long color;
    public final boolean bounded;

    public SolidBrush(long color, boolean bounded) {
        this.color = color;
        this.bounded = bounded;
    }

    public SolidBrush(long color) {
        this(color, true);
    }
}
