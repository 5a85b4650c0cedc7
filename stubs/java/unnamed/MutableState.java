package unnamed;

/** Stand-in for a toolkit mutable state with a change policy; the stand-in compares with equals. */
public final class MutableState extends StateHolder {
    public MutableState(Object value, ToolkitMarker policy) {
        super(value);
    }
}
