package unnamed;

/** Stand-in for the toolkit's mutable vector of layout nodes: its items and how many are used. */
public class LayoutNodeList {
    public Object[] items = new Object[0];
    public int size;
}
