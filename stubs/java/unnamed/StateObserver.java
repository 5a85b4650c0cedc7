package unnamed;

/**
 * Stand-in for the toolkit's snapshot state observer. It runs the block; reads are not tracked,
 * as the host composes again whenever a state it read changes.
 */
public final class StateObserver {
    public void observe(Object scope, Disposable onChanged, Runnable block) {
        block.run();
    }
}
