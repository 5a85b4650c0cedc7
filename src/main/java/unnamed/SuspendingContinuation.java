/*
 * Continuation used to resume SuspendFunctions.call: invokeSuspend stores the resumed value in
 * result, marks label and re-enters call with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sets only the top bit of label and leaves the lower bits intact; COROUTINE_SUSPENDED is
        // returned whatever call returns.
        label |= 0x80000000;
        SuspendFunctions.call(null, null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    public SuspendingContinuation(Continuation continuation) {
        super(continuation);
    }
}
