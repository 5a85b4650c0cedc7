package unnamed;

/** Stand-in for the toolkit's pair of ints packed in a long: first in the upper 32 bits, second in the lower. */
public final class ta0 {
    public final long value;

    public ta0(long value) {
        this.value = value;
    }

    public static long a(int first, int second) {
        return ((long) first << 32) | (second & 0xFFFFFFFFL);
    }
}
