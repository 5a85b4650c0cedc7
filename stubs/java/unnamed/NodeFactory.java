package unnamed;

import java.util.HashMap;

/** Stand-in for the toolkit's layout-node constructor: a node here is a map of its properties. */
public final class NodeFactory {
    public static final ThunkSupplier CONSTRUCTOR = HashMap::new;
}
