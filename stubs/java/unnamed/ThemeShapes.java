package unnamed;

/** Stand-in for the toolkit's shapes: five corner sizes, smallest first, of which small and large are read. */
public final class ThemeShapes {
    public final RoundedCornerShape small;
    public final RoundedCornerShape large;

    public ThemeShapes(RoundedCornerShape extraSmall, RoundedCornerShape small, RoundedCornerShape medium,
            RoundedCornerShape large, RoundedCornerShape extraLarge) {
        this.small = small;
        this.large = large;
    }
}
