package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;

/**
 * Stand-in for the interceptor that a remembered scope puts over its base context's interceptor:
 * it hands each continuation to that interceptor.
 */
public final class RememberedScopeInterceptor extends AbstractCoroutineContextElement implements ContinuationInterceptor {
    public final ContinuationInterceptor interceptor;
    public final LazyContext scope;

    public RememberedScopeInterceptor(ContinuationInterceptor interceptor, LazyContext scope) {
        super(ContinuationInterceptor.Key);
        this.interceptor = interceptor;
        this.scope = scope;
    }

    @Override
    public <T> Continuation<T> interceptContinuation(Continuation<? super T> continuation) {
        return interceptor.interceptContinuation(continuation);
    }

    @Override
    public void releaseInterceptedContinuation(Continuation<?> continuation) {
        interceptor.releaseInterceptedContinuation(continuation);
    }
}
