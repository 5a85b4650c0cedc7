package unnamed;

/** Stand-in for the toolkit's placement block of one flow line: what it places, and where. */
public final class FlowLinePlacement {
    public final int[] sizes, positions;
    public final int lineIndex, startIndex, endIndex, crossSize;
    public final MeasuredPlaceable[] placeables;
    public final FlowMeasurePolicy policy;
    public final MeasureLayoutDirection layoutDirection;

    public FlowLinePlacement(int[] sizes, int lineIndex, int startIndex, int endIndex, MeasuredPlaceable[] placeables,
            FlowMeasurePolicy policy, int crossSize, MeasureLayoutDirection layoutDirection, int[] positions) {
        this.sizes = sizes;
        this.lineIndex = lineIndex;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.placeables = placeables;
        this.policy = policy;
        this.crossSize = crossSize;
        this.layoutDirection = layoutDirection;
        this.positions = positions;
    }
}
