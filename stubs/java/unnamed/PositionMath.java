package unnamed;

/** Stand-in for the toolkit's packed integer offsets (x in the upper 32 bits, y in the lower). */
public final class PositionMath {
    public static long plus(long a, long b) {
        int x = (int) (a >> 32) + (int) (b >> 32);
        int y = (int) a + (int) b;
        return ((long) x << 32) | (y & 0xFFFFFFFFL);
    }
}
