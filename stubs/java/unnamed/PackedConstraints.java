package unnamed;

/**
 * Stand-in for the toolkit's layout constraints packed in a long: 16 bits for each of min width,
 * max width, min height and max height (low to high), where 0xFFFF means no limit.
 */
public final class PackedConstraints {
    public static long pack(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return bits(minWidth) | bits(maxWidth) << 16 | bits(minHeight) << 32 | bits(maxHeight) << 48;
    }

    private static long bits(int value) {
        return Math.min(Math.max(value, 0), 0xFFFF);
    }
}
