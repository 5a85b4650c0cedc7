package unnamed;

import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for an observable state (a mutable state flow): any thread may read and write it. A
 * ComposeHost that read it while composing is told when its value changes.
 */
public class SessionHolder {
    /** The host composing on this thread, which becomes a reader of every state it reads. */
    static final ThreadLocal<ComposeHost> composing = new ThreadLocal<>();

    private final AtomicReference<Object> current;
    private final Set<ComposeHost> readers = new CopyOnWriteArraySet<>();

    public SessionHolder(Object value) {
        current = new AtomicReference<>(value);
    }

    public Object getValue() {
        ComposeHost host = composing.get();
        if (host != null) readers.add(host);
        return current.get();
    }

    public void setValue(Object value) {
        Object old = current.getAndSet(value);
        if (!Objects.equals(old, value)) changed();
    }

    public void update(Object value) {
        setValue(value);
    }

    public Object emit(Object continuation, Object value) {
        setValue(value);
        return kotlin.Unit.INSTANCE;
    }

    public boolean compareAndSet(Object expect, Object value) {
        if (!current.compareAndSet(expect, value)) return false;
        if (!Objects.equals(expect, value)) changed();
        return true;
    }

    private void changed() {
        for (ComposeHost host : readers) host.recomposeLater();
    }
}
