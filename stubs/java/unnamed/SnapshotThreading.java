package unnamed;

/** Stand-in for the runtime's snapshot thread helpers: reading without a read observer. */
public final class SnapshotThreading {
    public static SnapshotFrame currentOrNull() {
        return SnapshotFrame.current.get();
    }

    /** Makes a frame without observer current; returns the frame it replaces. */
    public static SnapshotFrame makeCurrentNonObservable(SnapshotFrame snapshot) {
        return new SnapshotFrame(null).makeCurrent();
    }

    public static void restoreNonObservable(SnapshotFrame snapshot, SnapshotFrame previous, Object observer) {
        SnapshotFrame.restoreCurrent(previous);
    }
}
