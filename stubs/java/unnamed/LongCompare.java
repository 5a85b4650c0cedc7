package unnamed;

/** Stand-in for the ui library's packed-value equality. */
public final class LongCompare {
    public static boolean equal(long a, long b) {
        return a == b;
    }
}
