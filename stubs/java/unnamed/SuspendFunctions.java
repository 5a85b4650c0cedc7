package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;

/** Stand-in for a toolkit suspend function that never returns normally: it waits until cancelled. */
public final class SuspendFunctions {
    public static Object call(Object receiver, Object argument, Continuation continuation) {
        return DelayKt.awaitCancellation(continuation);
    }
}
