package unnamed;

/** Stand-in for the foundation library's queued prefetch: priority 1 is high, 0 low. */
public final class QueuedRequest {
    public final int priority;
    public final PrefetchRequest request;

    public QueuedRequest(int priority, PrefetchRequest request) {
        this.priority = priority;
        this.request = request;
    }
}
