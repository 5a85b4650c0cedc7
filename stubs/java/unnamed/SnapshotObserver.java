package unnamed;

/** Stand-in for the toolkit's owner snapshot observer: holds its state observer. */
public final class SnapshotObserver {
    public final StateObserver stateObserver = new StateObserver();
}
