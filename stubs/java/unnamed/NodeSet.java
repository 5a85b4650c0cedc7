package unnamed;

import java.util.Comparator;
import java.util.TreeSet;

/** Stand-in for the ui library's depth-sorted set of layout nodes. */
public final class NodeSet extends TreeSet<DepthNode> {
    public NodeSet(Comparator<DepthNode> order) {
        super(order);
    }
}
