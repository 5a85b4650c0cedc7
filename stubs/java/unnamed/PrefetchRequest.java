package unnamed;

/** Stand-in for the foundation library's prefetch request for one item. */
public final class PrefetchRequest implements PrefetchHandle {
    public final PrefetchContext context;
    public final int index;
    public final Object itemProvider;
    public final PrefetchTrigger trigger;
    public ConstraintsBox constraints;

    public PrefetchRequest(PrefetchContext context, int index, Object itemProvider, PrefetchTrigger trigger) {
        this.context = context;
        this.index = index;
        this.itemProvider = itemProvider;
        this.trigger = trigger;
    }
}
