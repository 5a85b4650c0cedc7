package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.FlowCollector;

/** Stand-in for the coroutines library's safe collector: a collector bound to the context it runs in. */
public final class GuardedCollector implements FlowCollector<Object> {
    public final FlowCollector<Object> collector;
    public final CoroutineContext context;
    public boolean released;

    public GuardedCollector(FlowCollector<Object> collector, CoroutineContext context) {
        this.collector = collector;
        this.context = context;
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        return collector.emit(value, continuation);
    }

    public void release() {
        released = true;
    }
}
