package unnamed;

/**
 * Builds its context lazily on the first call to f. d and e both cancel, and c does nothing.
 */
public final class LazyContext implements sp, w41 {
    // Marks a scope that was forgotten before its context was first requested.
    public static final vg CANCELLED = new vg(0);
    /**
     * Volatile, so the unlocked read in f sees a context published under lock. null means never
     * built.
     */
    public volatile jp st;
    public final jp baseContext;
    public final LazyContext lock;

    public LazyContext(jp baseContext) {
        this.baseContext = baseContext;
        lock = this;
    }

    public final void resetContext() {
        synchronized (lock) {
            jp current = this.st;
            // A reset before any f leaves CANCELLED, so a later f builds a job that already
            // received y30(0).
            if (current == null) {
                this.st = CANCELLED;
            } else {
                y30 cancellation = new y30(0);
                // A reset after f passes y30(0) to the context's t2.W element, if it has one.
                hc0 job = (hc0) current.k(t2.W);
                if (job != null) {
                    job.a(cancellation);
                }
            }
        }
    }

    @Override
    public final void c() {}

    @Override
    public final void d() {
        resetContext();
    }

    @Override
    public final void e() {
        resetContext();
    }

    @Override
    public final jp f() {
        jp current = this.st;
        // extra is built outside the lock. st is then re-read under lock, because another thread
        // may have set it meanwhile.
        if (current == null || current == CANCELLED) {
            om interceptor = (om) this.baseContext.k(om.g);
            jp extra;
            if (interceptor != null) {
                extra = new y41(interceptor, this);
            } else {
                extra = yx.f;
            }
            synchronized (lock) {
                current = this.st;
                if (current == null) {
                    jp base = this.baseContext;
                    hc0 parent = (hc0) base.k(t2.W);
                    // The base context gets a new jc0 under its t2.W parent, then yx.f, then
                    // extra, in that order.
                    current = base.h(new jc0(parent)).h(yx.f).h(extra);
                } else if (current == CANCELLED) {
                    jp base = this.baseContext;
                    hc0 parent = (hc0) base.k(t2.W);
                    oc0 job = new jc0(parent);
                    job.z(new y30(0));
                    current = base.h(job).h(yx.f).h(extra);
                }
                this.st = current;
            }
        }
        return current;
    }
}
