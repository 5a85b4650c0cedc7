package unnamed;

/** Stand-in for the toolkit's layout-measuring modifier node (a marker). */
public interface MeasuringNode {
}
