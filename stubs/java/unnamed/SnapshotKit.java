package unnamed;

/** Stand-in for the runtime's snapshot access: the current frame, or the global one outside any. */
public final class SnapshotKit {
    private static final SnapshotFrame global = new SnapshotFrame(null);

    public static SnapshotFrame current() {
        SnapshotFrame frame = SnapshotFrame.current.get();
        return frame != null ? frame : global;
    }
}
