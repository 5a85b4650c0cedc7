package unnamed;

/** Stand-in for the toolkit's popup window settings: the shared window defaults. */
public final class WindowSettings {
    public static final WindowDefaults defaults = DefaultBrushes.defaultMatrix;
}
