package unnamed;

/** Stand-in for the toolkit's layout direction. */
public enum wd0 {
    Ltr
}
