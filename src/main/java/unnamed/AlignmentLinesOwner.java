package unnamed;

/**
 * Extends IntrinsicMeasurable with layout requests and access to the parent's AlignmentLinesOwner.
 */
public interface AlignmentLinesOwner extends IntrinsicMeasurable {
    int V();

    void Y();

    AlignmentLines getAlignmentLines();

    void forEachChildAlignmentLinesOwner(AlignmentLinesOwnerBlock block);

    InnerNodeCoordinator getInnerCoordinator();

    AlignmentLinesOwner getParentAlignmentLinesOwner();

    void r();

    void requestLayout();
}
