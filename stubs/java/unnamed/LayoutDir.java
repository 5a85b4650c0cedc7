package unnamed;

/** Stand-in for the ui library's layout direction. */
public enum LayoutDir {
    Ltr,
    Rtl
}
