package unnamed;

/** Stand-in for the foundation library's prefetch cause: the item index and the layout it came from. */
public final class PrefetchTrigger {
    public final int index;
    public final ListLayoutInfo layoutInfo;

    public PrefetchTrigger(int index, ListLayoutInfo layoutInfo) {
        this.index = index;
        this.layoutInfo = layoutInfo;
    }
}
