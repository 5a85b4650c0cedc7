package unnamed;

/** Stand-in for the toolkit's `local provides value`. */
public final class CompositionLocalProvider {
    public static ProvidedValues provides(ToolkitMarker local, boolean value) {
        return new ProvidedValues(local, value);
    }
}
