package unnamed;

/** Stand-in for the toolkit's lookahead pass of a layout node. */
public interface LayoutHostBridge {
    void markNotPlaced(boolean inLookahead);
}
