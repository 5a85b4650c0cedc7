package unnamed;

/** Stand-in for the toolkit's lookahead pass of a layout node. */
public interface LookaheadPassDelegate {
    void markNotPlaced(boolean inLookahead);
}
