package unnamed;

/** Stand-in for the toolkit's layout orientation. */
public enum u61 {
    Horizontal
}
