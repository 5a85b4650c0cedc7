package unnamed;

/**
 * Stand-in for the runtime's state snapshot: a frame current on one thread, carrying the read observer
 * that its reads are reported to. The stand-in's states do not report reads, and a frame holds nothing
 * to release.
 */
public final class SnapshotFrame {
    static final ThreadLocal<SnapshotFrame> current = new ThreadLocal<>();

    public final Object observer;

    public SnapshotFrame(Object observer) {
        this.observer = observer;
    }

    public Object readObserver() {
        return observer;
    }

    public SnapshotFrame takeSnapshot(Object readObserver) {
        return new SnapshotFrame(readObserver);
    }

    /** Makes this frame current and returns the one it replaces. */
    public SnapshotFrame makeCurrent() {
        SnapshotFrame previous = current.get();
        current.set(this);
        return previous;
    }

    public static void restoreCurrent(SnapshotFrame previous) {
        current.set(previous);
    }

    public void dispose() {
    }
}
