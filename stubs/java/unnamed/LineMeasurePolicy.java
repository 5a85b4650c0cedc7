package unnamed;

/** Stand-in for the toolkit's measure policy of one line of a row or flow layout. */
public interface LineMeasurePolicy {
    void populateMainAxisPositions(int totalSize, MeasureScope measureScope, int[] sizes, int[] outPositions);

    long createConstraints(int mainAxisMin, int mainAxisMax, int crossAxisMax, boolean prioritized);

    int mainAxisSize(MeasuredPlaceable placeable);

    int crossAxisSize(MeasuredPlaceable placeable);

    MeasureResult placeLine(MeasuredPlaceable[] placeables, MeasureScope measureScope, int[] positions, int mainSize,
            int crossSize, int[] sizes, int lineIndex, int startIndex, int endIndex);
}
