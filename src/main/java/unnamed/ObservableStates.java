package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

/** Observable states of the app. */
public final class ObservableStates {
    public static SessionHolder stateOf(Object value) {
        return new SessionHolder(value);
    }

    /** The text-input state flow: capacity values buffered, overflow as given. */
    public static StateChannel createFlow(int capacity, BufferOverflow overflow) {
        return new StateChannel(capacity, overflow);
    }
}
