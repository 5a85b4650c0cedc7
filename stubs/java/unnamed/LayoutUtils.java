package unnamed;

/** Stand-in for the toolkit's lookahead check of a layout node. */
public final class LayoutUtils {
    public static boolean isInLookahead(LayoutNode node) {
        return node.lookaheadRoot != null;
    }
}
