package unnamed;

/** Stand-in for the key of a composition-local provider (used as a type only). */
public interface ProviderKey {
}
