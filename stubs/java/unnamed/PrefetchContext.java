package unnamed;

/** Stand-in for the foundation library's prefetch context: the scheduler that runs requests. */
public final class PrefetchContext {
    public final PrefetchScheduler scheduler;

    public PrefetchContext(PrefetchScheduler scheduler) {
        this.scheduler = scheduler;
    }
}
