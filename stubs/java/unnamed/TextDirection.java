package unnamed;

/** Stand-in for the toolkit's text layout direction. */
public enum TextDirection {
    Ltr, Rtl
}
