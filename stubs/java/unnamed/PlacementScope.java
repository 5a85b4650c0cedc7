package unnamed;

/** Stand-in for the toolkit's placement scope: the coordinator being placed in it. */
public class PlacementScope {
    public PlacementLayer current;

    public static void prepare(PlacementScope scope, PlacementLayer coordinator) {
        scope.current = coordinator;
    }
}
