package unnamed;

/** Stand-in for the toolkit's node applier (used as a type only). */
public interface Applier {
}
