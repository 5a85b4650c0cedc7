package unnamed;

/** Stand-in for the foundation library's lazy-list state: its last layout and its prefetching. */
public final class ListState {
    public final StateHolder layoutInfoState = new StateHolder(new ListLayoutInfo(0L));
    public final PrefetchState prefetchState = new PrefetchState();
    public boolean isHighPriority;
}
