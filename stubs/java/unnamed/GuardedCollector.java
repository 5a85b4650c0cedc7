package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Stand-in for the coroutines library's safe collector: a collector bound to the context it runs in. */
public final class GuardedCollector implements Collector {
    public final Collector collector;
    public final CoroutineContext context;
    public boolean released;

    public GuardedCollector(Collector collector, CoroutineContext context) {
        this.collector = collector;
        this.context = context;
    }

    public void release() {
        released = true;
    }
}
