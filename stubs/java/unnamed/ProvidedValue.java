package unnamed;

/** Stand-in for a composition-local value that a context provides (used as a type only). */
public interface ProvidedValue {
}
