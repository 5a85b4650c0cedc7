package unnamed;

/** Stand-in for the toolkit's measure policy of one line of a row or flow layout. */
public interface r61 {
    void b(int totalSize, sl0 measureScope, int[] sizes, int[] outPositions);

    long d(int mainAxisMin, int mainAxisMax, int crossAxisMax, boolean prioritized);

    int e(ez0 placeable);

    int h(ez0 placeable);

    rl0 j(ez0[] placeables, sl0 measureScope, int[] positions, int mainSize, int crossSize, int[] sizes, int lineIndex, int startIndex, int endIndex);
}
