package unnamed;

/** Stand-in for the block that the owner observes for a scope: runs the scope's work. */
public final class ObserverAction implements Runnable {
    public final int kind;
    public final ObservedScope scope;
    public final AndroidOwner owner;

    public ObserverAction(int kind, ObservedScope scope, AndroidOwner owner) {
        this.kind = kind;
        this.scope = scope;
        this.owner = owner;
    }

    @Override
    public void run() {
        scope.work.run();
    }
}
