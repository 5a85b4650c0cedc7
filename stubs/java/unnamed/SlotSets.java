package unnamed;

/** Stand-in for the toolkit's shared empty identity set. */
public final class SlotSets {
    public static final IdentitySet EMPTY = new IdentitySet();
}
