package unnamed;

/** Stand-in for the toolkit's layout delegate of a node: its passes and its inner and outer coordinators. */
public class LayoutStateHolder {
    public LayoutNode node;
    public MeasurePassDelegate measurePass;
    public LookaheadPassDelegate lookaheadPass;
    public boolean lookahead;
    public int accessCount;
    public NodeCoordinator inner, outerLayer;

    public NodeCoordinator outer() {
        return outerLayer;
    }
}
