package unnamed;

/** Stand-in for the toolkit's placement scope: the coordinator being placed in it. */
public class PlacementScope {
    public NodeCoordinator current;

    public static void prepare(PlacementScope scope, NodeCoordinator coordinator) {
        scope.current = coordinator;
    }
}
