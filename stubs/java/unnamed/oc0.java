package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for a coroutine job's state: a context element under t2.W; z cancels it and its children. */
public abstract class oc0 extends jp implements hc0 {
    public final List<oc0> children = new ArrayList<>();
    public y30 cancellation;

    protected oc0() {
        elements.put(t2.W, this);
    }

    public void z(y30 cause) {
        if (cancellation != null) return;
        cancellation = cause;
        for (oc0 child : children) child.z(cause);
    }

    @Override
    public void a(y30 cause) {
        z(cause);
    }
}
