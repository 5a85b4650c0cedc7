package unnamed;

/** Stand-in for the toolkit's feature flags: whether text input publishes its states as a flow. */
public final class FeatureFlags {
    public static boolean enabled = true;
}
