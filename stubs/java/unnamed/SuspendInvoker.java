package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Stand-in for the coroutines library's flow: a suspending collect into a Collector. */
public interface SuspendInvoker {
    Object invokeSuspend(Collector collector, Continuation<? super Unit> continuation);
}
