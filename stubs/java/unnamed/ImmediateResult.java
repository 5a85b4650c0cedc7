package unnamed;

/** Stand-in for the toolkit's immediate state: a value that never changes. */
public final class ImmediateResult implements ReadyState {
    private final Object value;

    public ImmediateResult(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
