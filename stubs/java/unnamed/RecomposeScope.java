package unnamed;

/** Stand-in for the toolkit's restart scope: holds the block that replays a call. */
public class RecomposeScope {
    public ComposableFunction block;
}
