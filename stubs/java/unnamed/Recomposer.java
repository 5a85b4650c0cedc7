package unnamed;

/** Stand-in for the toolkit's recomposer (used as a type only). */
public interface Recomposer {
}
