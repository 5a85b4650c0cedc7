package unnamed;

/** Stand-in for the callback run after a graphics layer is drawn. */
public interface DrawCallback {
}
