package unnamed;

/** Stand-in for the toolkit's composer constants: EMPTY marks a slot with no remembered value. */
public final class ComposerKt {
    public static final SpecFactory EMPTY = new SpecFactory(0);
}
