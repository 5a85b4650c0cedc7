package unnamed;

/** Stand-in for the toolkit's layout node: its children, layout state, owner and lookahead root. */
public class LayoutNode {
    public final LayoutNodeList nodes = new LayoutNodeList();
    // The node's layout state; chain is the same state, read for its inner coordinator.
    public LayoutStateHolder delegate, chain;
    public NodeOwner owner;
    public LayoutNode lookaheadRoot;
    public boolean zOrderInvalid, layersInvalid;

    public LayoutNodeList children() {
        return nodes;
    }

    public LayoutNodeListView childList() {
        return new LayoutNodeListView(nodes);
    }

    public int placeOrder() {
        return delegate.measurePass.placeOrder;
    }

    public void invalidateZOrder() {
        zOrderInvalid = true;
    }

    public void invalidateLayers() {
        layersInvalid = true;
    }
}
