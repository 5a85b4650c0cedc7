package unnamed;

/** Stand-in for the collection library's long-array search. */
public final class LongTables {
    /** The slot of key among the first count keys, or -1. */
    public static int indexOf(long[] keys, int count, long key) {
        for (int i = 0; i < count; i++) {
            if (keys[i] == key) return i;
        }
        return -1;
    }
}
