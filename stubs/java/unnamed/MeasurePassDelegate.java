package unnamed;

/** Stand-in for the toolkit's measure pass of a layout node: its constraints, place order and position. */
public class MeasurePassDelegate {
    public LayoutStateHolder layoutState;
    public long measureConstraints;
    public int placeOrder, previousPlaceOrder;
    public boolean placedByParent, placed;
    public UsageByParent usage = UsageByParent.NotUsed;
    public final AlignmentLinesUsage alignmentLines = new AlignmentLinesUsage();
    public Layer layerBlock;
    public long lastPosition;
    public float lastZIndex;

    public NodeCoordinator inner() {
        return layoutState.inner;
    }

    /**
     * Unlike the toolkit's version, which stops at an already unplaced node, this visits every
     * child.
     */
    public void markSubtreeNotPlaced() {
        placed = false;
        LayoutNodeList children = layoutState.node.children();
        for (int i = 0; i < children.size; i++) {
            ((LayoutNode) children.items[i]).delegate.measurePass.markSubtreeNotPlaced();
        }
    }
}
