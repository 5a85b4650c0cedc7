package unnamed;

/** Stand-in for the ui library's packed text unit: the unit tag in bits 32-39, the float in the low 32 bits. */
public final class PackedTextUnit {
    /** The unit tag part: 0, 1L << 32 or 2L << 32. */
    public static long unitTag(long packed) {
        return packed & 0xff00000000L;
    }

    /** The float value part. */
    public static float value(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
