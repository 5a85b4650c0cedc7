package unnamed;

/** Stand-in for the colour filter set on a graphics layer. */
public interface LayerColorFilter {
}
