/*
 * Bundles three deferred actions on one MeasurePassDelegate behind a single ThunkSupplier, and
 * kind picks the action. Kind 0 measures the outer coordinator with the owner's stored
 * constraints. Kind 1 runs the owner's child placement and reconciles each child's placement state
 * around it. Any other kind places the outer coordinator again at the owner's last position and
 * z-index. get returns Unit.INSTANCE in every case. Kind 1 depends on call order: children are
 * reset before placeChildren runs and compared with their saved order after it, so the reset and
 * check loops must stay on either side of that call.
 */
package unnamed;

import kotlin.Unit;

public final class LayoutPassLambda implements ThunkSupplier {
    public final int kind;
    public final MeasurePassDelegate owner;

    public LayoutPassLambda(MeasurePassDelegate owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object get() {
        boolean dirty;
        // Created only when some child already had placedUnderFrame set before placement. It stays
        // null otherwise, and the restore loop then treats every child as false.
        LayoutNodeHashSet placedChildren = null;
        Unit unit = Unit.INSTANCE;
        MeasurePassDelegate owner = this.owner;
        switch (this.kind) {
            case 0:
                owner.layoutState.outer().measure(owner.measureConstraints);
                break;
            case 1:
                LayoutStateHolder state = owner.layoutState;
                // accessCount is reset to 0 on the owner's state at the start of each placement
                // pass.
                state.accessCount = 0;
                LayoutNode node = state.node;
                LayoutNodeList orderList = node.children();
                Object[] orderItems = orderList.items;
                int orderCount = orderList.size;
                for(int index = 0; index < orderCount; ++index) {
                    MeasurePassDelegate child = ((LayoutNode) orderItems[index]).delegate.measurePass;
                    // The old order is saved and placeOrder is reset to Integer.MAX_VALUE. After
                    // placeChildren, a child still at MAX_VALUE was not placed in this pass, which
                    // the check loop below relies on.
                    child.previousPlaceOrder = child.placeOrder;
                    child.placeOrder = Integer.MAX_VALUE;
                    child.placedByParent = false;
                    // Only InLayoutBlock usage is cleared to NotUsed; every other usage value is
                    // kept.
                    if(child.usage == UsageByParent.InLayoutBlock) {
                        child.usage = UsageByParent.NotUsed;
                    }
                }

                LayoutNodeList linesList = node.children();
                Object[] linesItems = linesList.items;
                int linesCount = linesList.size;
                // Cleared before placement. Whatever value it holds after placeChildren is copied
                // into previousUsedDuringParentLayout by the final loop.
                for(int index = 0; index < linesCount; ++index) {
                    ((LayoutNode) linesItems[index]).delegate.measurePass.alignmentLines.usedDuringParentLayout = false;
                }

                LayoutNodeListView childList = node.childList();
                int childCount = childList.vector.size;
                // Records which children had placedUnderFrame set, then gives each child the
                // owner's inner flag for the duration of placement.
                for(int index = 0; index < childCount; ++index) {
                    LayoutNode child = (LayoutNode) childList.get(index);
                    if(child.chain.inner.placedUnderFrame) {
                        if(placedChildren == null) {
                            placedChildren = new LayoutNodeHashSet();
                        }

                        placedChildren.add(child);
                    }

                    child.chain.inner.placedUnderFrame = owner.inner().placedUnderFrame;
                }

                // The placement itself runs here, after every reset loop and before the restore
                // and check loops.
                owner.inner().measureResult().placeChildren();
                LayoutNodeListView placedList = node.childList();
                int placedCount = placedList.vector.size;
                // Restores each child's flag: true only for children recorded in the set. Example:
                // A was true and B false, and the owner's flag is false. Both are false during
                // placement; afterwards A is true and B is false.
                for(int index = 0; index < placedCount; ++index) {
                    LayoutNode child = (LayoutNode) placedList.get(index);
                    if(placedChildren != null) {
                        dirty = placedChildren.contains(child);
                    } else {
                        dirty = false;
                    }

                    child.chain.inner.placedUnderFrame = dirty;
                }

                LayoutNodeList checkList = node.children();
                Object[] checkItems = checkList.items;
                int checkCount = checkList.size;
                for(int index = 0; index < checkCount; ++index) {
                    LayoutNode child = (LayoutNode) checkItems[index];
                    LayoutStateHolder childState = child.delegate;
                    // Any change in order invalidates the parent's z-order and layers. Example: a
                    // child was placed second (previous 2) and now reports Integer.MAX_VALUE, so
                    // it was not placed this time and its subtree is marked not placed.
                    if(childState.measurePass.previousPlaceOrder != child.placeOrder()) {
                        node.invalidateZOrder();
                        node.invalidateLayers();
                        if(child.placeOrder() == Integer.MAX_VALUE) {
                            if(childState.lookahead || LayoutUtils.isInLookahead(child)) {
                                LookaheadPassDelegate lookaheadPass = childState.lookaheadPass;
                                // getClass() throws NullPointerException if the lookahead delegate
                                // is null, before markNotPlaced is called.
                                lookaheadPass.getClass();
                                lookaheadPass.markNotPlaced(false);
                            }
                            childState.measurePass.markSubtreeNotPlaced();
                        }
                    }
                }

                LayoutNodeList finalList = node.children();
                Object[] finalItems = finalList.items;
                int finalCount = finalList.size;
                // Runs last, after placement, so that previousUsedDuringParentLayout holds the
                // value left by this pass.
                for(int index = 0; index < finalCount; ++index) {
                    AlignmentLinesUsage lines = ((LayoutNode) finalItems[index]).delegate.measurePass.alignmentLines;
                    lines.previousUsedDuringParentLayout = lines.usedDuringParentLayout;
                }
                break;
            default:
                LayoutStateHolder placeState = owner.layoutState;
                ParentCoordinator parent = placeState.outer().parentCoordinator;
                // The scope comes from the outer coordinator's parent when there is one. Otherwise
                // it falls back to the scope of the owner found for the node by
                // LayoutOwners.ownerOf.
                PlacementScope scope = parent == null ? null : parent.placementScope;
                Layer layer = owner.layerBlock;
                if(scope == null) {
                    scope = LayoutOwners.ownerOf(placeState.node).getPlacementScope();
                }
                // Both branches make the same calls and differ only in whether the owner's layer
                // is passed to placeAt.
                if(layer == null) {
                    NodeCoordinator outer = placeState.outer();
                    long position = owner.lastPosition;
                    float zIndex = owner.lastZIndex;
                    scope.getClass();
                    // prepare runs on the outer coordinator before placeAt in both branches.
                    PlacementScope.prepare(scope, outer);
                    // The stored position is shifted by the outer coordinator's apparentOffset
                    // before it is placed.
                    outer.placeAt(PositionMath.plus(position, outer.apparentOffset), zIndex, null);
                } else {
                    NodeCoordinator outer = placeState.outer();
                    long position = owner.lastPosition;
                    float zIndex = owner.lastZIndex;
                    scope.getClass();
                    PlacementScope.prepare(scope, outer);
                    outer.placeAt(PositionMath.plus(position, outer.apparentOffset), zIndex, layer);
                }
                break;
        }
        return unit;
    }
}
