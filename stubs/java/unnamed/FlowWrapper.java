package unnamed;

/** Stand-in for a read-only view of a state flow. */
public class FlowWrapper {
    public final SessionHolder state;

    public FlowWrapper(SessionHolder state) {
        this.state = state;
    }

    public Object getValue() {
        return state.getValue();
    }
}
