package unnamed;

/** Stand-in for the scopes a recomposition must redo (used as a type only). */
public interface Invalidations {
}
