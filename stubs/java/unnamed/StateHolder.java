package unnamed;

/** Stand-in for the toolkit's mutable state. */
public class StateHolder extends SessionHolder implements ReadyState {
    public StateHolder(Object value) {
        super(value);
    }
}
