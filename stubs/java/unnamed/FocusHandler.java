package unnamed;

/** Stand-in for the focus owner that a text modifier node finds in its locals. */
public interface FocusHandler {
}
