package unnamed;

/** Stand-in for the toolkit's parent coordinator: the scope its children are placed in. */
public class ParentCoordinator {
    public PlacementScope placementScope;
}
