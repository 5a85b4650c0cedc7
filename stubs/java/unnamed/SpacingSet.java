package unnamed;

/** Stand-in for the toolkit's shapes: five corner sizes, smallest first, of which small and large are read. */
public final class SpacingSet {
    public final Dp small;
    public final Dp large;

    public SpacingSet(Dp extraSmall, Dp small, Dp medium, Dp large, Dp extraLarge) {
        this.small = small;
        this.large = large;
    }
}
