package unnamed;

/** Stand-in for the toolkit's constraints that favour the width when packing. */
public final class am {
    // Every bound gets the same 16 bits in on's packing, so there is nothing to favour.
    public static long t(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return on.a(minWidth, maxWidth, minHeight, maxHeight);
    }
}
