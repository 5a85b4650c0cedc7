package unnamed;

/** Stand-in for the toolkit's popup position provider; sizes and offsets are packed (x high, y low). */
public interface OffsetCalculator {
    long computeOffset(Bounds4 bounds, long windowSize, LayoutDir direction, long contentSize);
}
