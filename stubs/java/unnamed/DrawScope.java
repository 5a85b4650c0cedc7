package unnamed;

/** Stand-in for the drawing scope a graphics layer draws in. */
public interface DrawScope {
}
