package unnamed;

/** Stand-in for the toolkit's constraints that favour the width when packing. */
public final class PrioritizedConstraints {
    // Every bound gets the same 16 bits in PackedConstraints.pack, so there is nothing to favour.
    public static long fitPrioritizingWidth(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return PackedConstraints.pack(minWidth, maxWidth, minHeight, maxHeight);
    }
}
