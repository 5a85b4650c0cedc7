package unnamed;

/** Stand-in for the toolkit's flow line breaker: the next item opens a new line when it does not fit. */
public final class FlowLineBreaker {
    public final FlowOverflow overflow;
    public final long constraints;
    public final int mainAxisSpacing, crossAxisSpacing;

    public FlowLineBreaker(FlowOverflow overflow, long constraints, int mainAxisSpacing, int crossAxisSpacing) {
        this.overflow = overflow;
        this.constraints = constraints;
        this.mainAxisSpacing = mainAxisSpacing;
        this.crossAxisSpacing = crossAxisSpacing;
    }

    // space and nextItem hold the main axis size in their upper 32 bits; a null nextItem is the end.
    public FlowWrapInfo checkWrap(boolean hasMore, int lineCount, long space, PackedIntPair nextItem, int lineIndex,
            int crossAxisTotal, int lineCrossSize, boolean isLastLine, boolean ellipsis) {
        if (nextItem == null) return new FlowWrapInfo(true, true);
        return new FlowWrapInfo(lineCount > 0 && (int) (nextItem.value >> 32) > (int) (space >> 32), false);
    }

    // Called when a line ends; this stand-in shows no overflow indicator, so there is nothing to note.
    public void onLineEnd(FlowWrapInfo wrap, boolean hasMore, int lineIndex, int crossAxisTotal, int remaining,
            int lineCount) {
    }
}
