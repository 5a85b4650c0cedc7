package unnamed;

/** Stand-in for the foundation library's prefetch state; no context means nothing is prefetched. */
public final class PrefetchState {
    public PrefetchContext context;
    public Object itemProvider;
}
