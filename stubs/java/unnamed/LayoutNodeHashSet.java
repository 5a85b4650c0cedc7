package unnamed;

import java.util.HashSet;

/** Stand-in for the toolkit's mutable set of layout nodes. */
public class LayoutNodeHashSet extends HashSet<Object> {
}
