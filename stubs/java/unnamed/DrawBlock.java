package unnamed;

/** Stand-in for the drawing block that a graphics layer records. */
public interface DrawBlock {
}
