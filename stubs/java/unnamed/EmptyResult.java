package unnamed;

/**
 * Stand-in for the toolkit's named singletons: composition-local keys, node property setters,
 * the default state policy and the identity transform. Each is only a named marker here.
 */
public final class EmptyResult {
    public static final EmptyResult VALUE = new EmptyResult("value");
    public static final EmptyResult PROVIDERS = new EmptyResult("providers");
    public static final EmptyResult SCOPE = new EmptyResult("scope");
    public static final EmptyResult HASH = new EmptyResult("hash");
    public static final EmptyResult MODIFIER = new EmptyResult("modifier");
    public static final EmptyResult DEFAULT = new EmptyResult("default");
    public static final EmptyResult IDENTITY = new EmptyResult("identity");

    public final String name;

    private EmptyResult(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
