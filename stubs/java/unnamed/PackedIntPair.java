package unnamed;

/** Stand-in for the toolkit's pair of ints packed in a long: first in the upper 32 bits, second in the lower. */
public final class PackedIntPair {
    public final long value;

    public PackedIntPair(long value) {
        this.value = value;
    }

    public static long pack(int first, int second) {
        return ((long) first << 32) | (second & 0xFFFFFFFFL);
    }
}
