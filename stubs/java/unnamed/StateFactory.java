package unnamed;

/** Stand-in for the toolkit's state constructors. */
public final class StateFactory {
    public static StateHolder stateOf(Object value) {
        return new StateHolder(value);
    }

    public static StateHolder mutableStateOf(Object value) {
        return new StateHolder(value);
    }
}
