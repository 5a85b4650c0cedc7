package unnamed;

/** Stand-in for the toolkit's owner of layout nodes, which gives the scope to place roots in. */
public interface NodeOwner {
    PlacementScope getPlacementScope();
}
