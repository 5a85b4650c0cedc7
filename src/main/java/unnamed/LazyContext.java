package unnamed;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * Builds its context lazily on the first call to getCoroutineContext. onForgotten and onAbandoned
 * both cancel, and onRemembered does nothing.
 */
public final class LazyContext implements CoroutineScope, RememberObserver {
    // Marks a scope that was forgotten before its context was first requested.
    public static final EmptyMarkerContext CANCELLED = new EmptyMarkerContext(0);
    /**
     * Volatile, so the unlocked read in getCoroutineContext sees a context published under lock.
     * null means never built.
     */
    public volatile CoroutineContext st;
    public final CoroutineContext baseContext;
    public final LazyContext lock;

    public LazyContext(CoroutineContext baseContext) {
        this.baseContext = baseContext;
        lock = this;
    }

    public final void resetContext() {
        synchronized (lock) {
            CoroutineContext current = this.st;
            // A reset before any getCoroutineContext leaves CANCELLED, so a later call builds a
            // job that already received LeftCompositionException(0).
            if (current == null) {
                this.st = CANCELLED;
            } else {
                LeftCompositionException cancellation = new LeftCompositionException(0);
                // A reset after getCoroutineContext cancels the context's Job, if it has one.
                Job job = current.get(Job.Key);
                if (job != null) {
                    job.cancel(cancellation);
                }
            }
        }
    }

    @Override
    public final void onRemembered() {}

    @Override
    public final void onForgotten() {
        resetContext();
    }

    @Override
    public final void onAbandoned() {
        resetContext();
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        CoroutineContext current = this.st;
        // extra is built outside the lock. st is then re-read under lock, because another thread
        // may have set it meanwhile.
        if (current == null || current == CANCELLED) {
            ContinuationInterceptor interceptor = this.baseContext.get(ContinuationInterceptor.Key);
            CoroutineContext extra;
            if (interceptor != null) {
                extra = new RememberedScopeInterceptor(interceptor, this);
            } else {
                extra = EmptyCoroutineContext.INSTANCE;
            }
            synchronized (lock) {
                current = this.st;
                if (current == null) {
                    CoroutineContext base = this.baseContext;
                    Job parent = base.get(Job.Key);
                    // The base context gets a new child of its parent Job, then the empty context, then
                    // extra, in that order.
                    current = base.plus(JobKt.Job(parent)).plus(EmptyCoroutineContext.INSTANCE).plus(extra);
                } else if (current == CANCELLED) {
                    CoroutineContext base = this.baseContext;
                    Job parent = base.get(Job.Key);
                    Job job = JobKt.Job(parent);
                    job.cancel(new LeftCompositionException(0));
                    current = base.plus(job).plus(EmptyCoroutineContext.INSTANCE).plus(extra);
                }
                this.st = current;
            }
        }
        return current;
    }
}
