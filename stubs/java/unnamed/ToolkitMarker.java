package unnamed;

/**
 * Stand-in for the toolkit's named singletons: composition-local keys, node property setters,
 * the default state policy and the identity transform. Each is only a named marker here.
 */
public final class ToolkitMarker {
    public static final ToolkitMarker VALUE = new ToolkitMarker("value");
    public static final ToolkitMarker PROVIDERS = new ToolkitMarker("providers");
    public static final ToolkitMarker SCOPE = new ToolkitMarker("scope");
    public static final ToolkitMarker HASH = new ToolkitMarker("hash");
    public static final ToolkitMarker MODIFIER = new ToolkitMarker("modifier");
    public static final ToolkitMarker DEFAULT = new ToolkitMarker("default");
    public static final ToolkitMarker IDENTITY = new ToolkitMarker("identity");

    public final String name;

    private ToolkitMarker(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
