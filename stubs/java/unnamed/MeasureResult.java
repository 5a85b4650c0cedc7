package unnamed;

/** Stand-in for the toolkit's measure result, which places the children it measured. */
public interface MeasureResult {
    void placeChildren();
}
