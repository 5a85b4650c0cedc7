package unnamed;

/** Stand-in for the foundation library's prefetch scheduler. */
public interface PrefetchScheduler {
    void schedule(PrefetchRequest request);
}
