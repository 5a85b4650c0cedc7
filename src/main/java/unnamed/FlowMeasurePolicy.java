/*
 * Measures and places a horizontal flow of items that wrap into lines, with width as the main axis
 * and height as the cross axis. totalCrossAxisSize walks the items in order, using their intrinsic
 * sizes and a FlowLineBreaker to decide where each line ends. It adds up each line's tallest item
 * plus crossAxisSpacing. The instance methods serve LineMeasurePolicy: they build child
 * constraints, read item sizes, position items along a line through horizontalArrangement, and
 * place a finished line through FlowLinePlacement. equals, hashCode and toString cover the six
 * configuration fields together with fixed values.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FlowMeasurePolicy implements LineMeasurePolicy {
    public final HorizontalArrangement horizontalArrangement;
    public final VerticalArrangement verticalArrangement;
    public final float mainAxisSpacing;
    public final CrossAxisAlignment crossAxisAlignment;
    public final float crossAxisArrangementSpacing;
    public final FlowOverflow overflow;

    public FlowMeasurePolicy(HorizontalArrangement horizontalArrangement, VerticalArrangement verticalArrangement, float mainAxisSpacing, CrossAxisAlignment crossAxisAlignment, float crossAxisArrangementSpacing, FlowOverflow overflow) {
        this.horizontalArrangement = horizontalArrangement;
        this.verticalArrangement = verticalArrangement;
        this.mainAxisSpacing = mainAxisSpacing;
        this.crossAxisAlignment = crossAxisAlignment;
        this.crossAxisArrangementSpacing = crossAxisArrangementSpacing;
        this.overflow = overflow;
    }

    // Lays the items out line by line and returns the total cross axis size.
    public static int totalCrossAxisSize(List list, int mainAxisAvailable, int mainAxisSpacing, int crossAxisSpacing, FlowOverflow overflow) {
        // An empty list, or a first lineBreaker.checkWrap result with endsLayout set, leaves result
        // at PackedIntPair.pack(0, 0).
        long result = PackedIntPair.pack(0, 0);
        if (!list.isEmpty()) {
            // The main axis is bounded to 0..mainAxisAvailable and the cross axis is left
            // unbounded.
            long constraints = PackedConstraints.pack(0, mainAxisAvailable, 0, Integer.MAX_VALUE);
            FlowLineBreaker lineBreaker = new FlowLineBreaker(overflow, constraints, mainAxisSpacing, crossAxisSpacing);
            IntrinsicMeasurable item = (IntrinsicMeasurable) CollectionsKt.getOrNull(list, 0);
            // The first item's cross size is its min intrinsic height at the full available width,
            // and its main size is its max intrinsic width at that height; no mainAxisSpacing is
            // added for it.
            int crossSize = item != null ? item.minIntrinsicHeight(mainAxisAvailable) : 0;
            int mainSize = item != null ? item.maxIntrinsicWidth(crossSize) : 0;
            // hasMore tells the line breaker whether a second item exists.
            boolean hasMore = list.size() > 1;
            long firstSpace = PackedIntPair.pack(mainAxisAvailable, Integer.MAX_VALUE);
            PackedIntPair firstItemSize;
            if (item == null) {
                firstItemSize = null;
            } else {
                firstItemSize = new PackedIntPair(PackedIntPair.pack(mainSize, crossSize));
            }
            // crossAxisTotal sums the closed lines, each line's tallest item followed by one
            // crossAxisSpacing.
            int crossAxisTotal = 0;
            // When this first check reports endsLayout, no line is laid out.
            if (!lineBreaker.checkWrap(hasMore, 0, firstSpace, firstItemSize, 0, 0, 0, false, false).endsLayout) {
                int size = list.size();
                int remaining = mainAxisAvailable;
                int lineIndex = 0;
                int lineCrossSize = 0;
                int index = 0;
                int lastIndex = 0;
                int lineStart = 0;
                while (index < size) {
                    // For items after the first, mainSize already includes mainAxisSpacing, so
                    // spacing is charged against remaining here too.
                    remaining -= mainSize;
                    int next = index + 1;
                    lineCrossSize = Math.max(lineCrossSize, crossSize);
                    // Past the last item nextItem is null, so both sizes fall to 0 and null is
                    // passed to the line breaker.
                    IntrinsicMeasurable nextItem = (IntrinsicMeasurable) CollectionsKt.getOrNull(list, next);
                    crossSize = nextItem != null ? nextItem.minIntrinsicHeight(mainAxisAvailable) : 0;
                    mainSize = nextItem != null ? nextItem.maxIntrinsicWidth(crossSize) + mainAxisSpacing : 0;
                    // nextHasMore is true only when another item follows nextItem.
                    boolean nextHasMore = index + 2 < list.size();
                    index = next;
                    // lineCount counts the items already on the current line, including the one
                    // just consumed.
                    int lineCount = index - lineStart;
                    long space = PackedIntPair.pack(remaining, Integer.MAX_VALUE);
                    PackedIntPair nextItemSize;
                    if (nextItem == null) {
                        nextItemSize = null;
                    } else {
                        nextItemSize = new PackedIntPair(PackedIntPair.pack(mainSize, crossSize));
                    }
                    FlowWrapInfo wrapInfo = lineBreaker.checkWrap(nextHasMore, lineCount, space, nextItemSize, lineIndex, crossAxisTotal, lineCrossSize, false, false);
                    if (wrapInfo.endsLine) {
                        // Example: with crossAxisSpacing 8 and lines whose tallest items are 20
                        // and 30, crossAxisTotal goes from 0 to 28, then to 66.
                        crossAxisTotal = lineCrossSize + crossAxisSpacing + crossAxisTotal;
                        lineBreaker.onLineEnd(wrapInfo, nextItem != null, lineIndex, crossAxisTotal, remaining, lineCount);
                        mainSize -= mainAxisSpacing;
                        lineIndex++;
                        // An endsLayout result stops layout right after this line is closed.
                        if (wrapInfo.endsLayout) {
                            lastIndex = index;
                            break;
                        }
                        // A new line starts with the full width and no cross size.
                        remaining = mainAxisAvailable;
                        lineStart = index;
                        lineCrossSize = 0;
                    }
                    lastIndex = index;
                }
                // The trailing spacing is removed: in the example, 66 - 8 gives 58. lastIndex is
                // packed alongside it.
                result = PackedIntPair.pack(crossAxisTotal - crossAxisSpacing, lastIndex);
            }
        }
        // Only the high 32 bits of the packed result are returned.
        return (int) (result >> 32);
    }

    @Override
    public final void populateMainAxisPositions(int totalSize, MeasureScope measureScope, int[] sizes, int[] outPositions) {
        // Main-axis positions come entirely from horizontalArrangement, using the scope's layout
        // direction.
        horizontalArrangement.arrange(measureScope, totalSize, sizes, measureScope.getLayoutDirection(), outPositions);
    }

    @Override
    public final long createConstraints(int mainAxisMin, int mainAxisMax, int crossAxisMax, boolean prioritized) {
        if (!prioritized) {
            // Both branches pass 0 as the cross axis minimum. prioritized only chooses
            // PrioritizedConstraints.fitPrioritizingWidth over PackedConstraints.pack.
            return PackedConstraints.pack(mainAxisMin, mainAxisMax, 0, crossAxisMax);
        }
        return PrioritizedConstraints.fitPrioritizingWidth(mainAxisMin, mainAxisMax, 0, crossAxisMax);
    }

    @Override
    public final int mainAxisSize(MeasuredPlaceable placeable) {
        // The main axis is width, so this policy flows horizontally.
        return placeable.getWidth();
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof FlowMeasurePolicy) {
                FlowMeasurePolicy other = (FlowMeasurePolicy) o;
                // Spacings are compared with DpFloats.areEqual and overflow with
                // Intrinsics.areEqual, not with ==.
                if (horizontalArrangement.equals(other.horizontalArrangement) && verticalArrangement.equals(other.verticalArrangement)
                        && DpFloats.areEqual(mainAxisSpacing, other.mainAxisSpacing) && crossAxisAlignment.equals(other.crossAxisAlignment)
                        && DpFloats.areEqual(crossAxisArrangementSpacing, other.crossAxisArrangementSpacing) && Intrinsics.areEqual(overflow, other.overflow)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int crossAxisSize(MeasuredPlaceable placeable) {
        // The cross axis is height, matching the heights summed in totalCrossAxisSize.
        return placeable.getHeight();
    }

    @Override
    public final int hashCode() {
        // Fixed constants are mixed in along with the fields. crossAxisAlignment is compared in
        // equals but not hashed, so equal policies still get equal hashes.
        int start = Boolean.hashCode(true) * 31;
        int withHorizontal = (this.horizontalArrangement.hashCode() + start) * 31;
        int withVertical = (this.verticalArrangement.hashCode() + withHorizontal) * 31;
        int withSpacing = Helpers.hashFloat(-1.0F, Helpers.hashFloat(mainAxisSpacing, withVertical, 31), 31);
        int withLimits = Helpers.hashInt(Integer.MAX_VALUE, Helpers.hashInt(Integer.MAX_VALUE, Helpers.hashFloat(crossAxisArrangementSpacing, withSpacing, 31), 31), 31);
        return overflow.hashCode() + withLimits;
    }

    @Override
    public final MeasureResult placeLine(MeasuredPlaceable[] placeables, MeasureScope measureScope, int[] positions, int mainSize, int crossSize, int[] sizes, int lineIndex, int startIndex, int endIndex) {
        // The placement always receives MeasureLayoutDirection.Ltr, not the scope's direction.
        FlowLinePlacement placement = new FlowLinePlacement(sizes, lineIndex, startIndex, endIndex, placeables, this, crossSize, MeasureLayoutDirection.Ltr, positions);
        // The line is laid out with mainSize as its width, crossSize as its height, and no
        // alignment lines.
        return measureScope.layout(mainSize, crossSize, Collections.emptyMap(), placement);
    }

    @Override
    public final String toString() {
        String mainSpacing = DpFloats.toText(mainAxisSpacing);
        String crossSpacing = DpFloats.toText(crossAxisArrangementSpacing);
        // isHorizontal and both item and line limits are printed as fixed values, not read from
        // fields.
        return "FlowMeasurePolicy(isHorizontal=true, horizontalArrangement=" + horizontalArrangement + ", verticalArrangement=" + verticalArrangement
                + ", mainAxisSpacing=" + mainSpacing + ", crossAxisAlignment=" + crossAxisAlignment + ", crossAxisArrangementSpacing=" + crossSpacing
                + ", maxItemsInMainAxis=2147483647, maxLines=2147483647, overflow=" + overflow + ")";
    }
}
