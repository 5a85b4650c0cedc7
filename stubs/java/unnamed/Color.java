package unnamed;

/**
 * Stand-in for the toolkit's Color: an ARGB colour in the low 32 bits of a long; unset is a value
 * outside that range.
 */
public final class Color {
    public static final long clear = 0x00000000L;
    public static final long scrim = 0xFF000000L;
    public static final long baseTint = 0xFF1E3A8AL;
    public static final long unset = 0x1_0000_0000L;

    public final long value;

    public Color(long value) {
        this.value = value;
    }

    /** The colour with its alpha replaced. */
    public static long withAlpha(float alpha, long color) {
        long a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return (a << 24) | (color & 0x00FFFFFFL);
    }

    public static boolean isSame(long a, long b) {
        return a == b;
    }

    public static int toArgb(long color) {
        return color == unset ? 0 : (int) color;
    }
}
