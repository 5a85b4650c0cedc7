package unnamed;

/** Stand-in for the key that finds a recomposer (used as a type only). */
public interface RecomposerKey {
}
