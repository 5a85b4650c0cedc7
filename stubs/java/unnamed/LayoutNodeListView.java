package unnamed;

/** Stand-in for the toolkit's list view over a mutable vector of layout nodes. */
public class LayoutNodeListView {
    public final LayoutNodeList vector;

    public LayoutNodeListView(LayoutNodeList vector) {
        this.vector = vector;
    }

    public Object get(int index) {
        return vector.items[index];
    }
}
