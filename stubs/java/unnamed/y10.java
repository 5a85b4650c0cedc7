package unnamed;

/** Stand-in for the toolkit's placement block of one flow line: what it places, and where. */
public final class y10 {
    public final int[] sizes, positions;
    public final int lineIndex, startIndex, endIndex, crossSize;
    public final ez0[] placeables;
    public final FlowMeasurePolicy policy;
    public final wd0 layoutDirection;

    public y10(int[] sizes, int lineIndex, int startIndex, int endIndex, ez0[] placeables, FlowMeasurePolicy policy,
            int crossSize, wd0 layoutDirection, int[] positions) {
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
