package unnamed;

/** Stand-in for the toolkit's map of composition-local values (used as a type only). */
public interface CompositionLocalMap {
}
