package unnamed;

/** Stand-in for the toolkit's self-describing values: what toString() prints. */
public interface Describable {
    String toString();
}
