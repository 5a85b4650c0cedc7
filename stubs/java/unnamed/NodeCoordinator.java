package unnamed;

/** Stand-in for the toolkit's node coordinator, which measures and places a node. */
public abstract class NodeCoordinator {
    public ParentCoordinator parentCoordinator;
    public long apparentOffset;
    public boolean placedUnderFrame;

    public abstract void measure(long constraints);

    public abstract MeasureResult measureResult();

    public abstract void placeAt(long position, float zIndex, Layer layer);
}
