package unnamed;

/** Stand-in for the toolkit's retained-values store, which one composition at a time may enter. */
public final class ManagedValuesStore {
    public boolean closed;
    public boolean entered;

    public void enter() {
        if (closed) throw new IllegalStateException("ManagedValuesStore is closed");
    }
}
