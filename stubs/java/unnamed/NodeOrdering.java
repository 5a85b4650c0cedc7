package unnamed;

import java.util.Comparator;

/** Stand-in for the ui library's layout-node order: shallower nodes first, ties by identity. */
public final class NodeOrdering {
    public static final Comparator<DepthNode> comparator = Comparator
        .<DepthNode>comparingInt(node -> node.depth)
        .thenComparingInt(System::identityHashCode);
}
