package unnamed;

/** Stand-in for the toolkit's button defaults: a button's content padding. */
public final class Padding {
    public static final PaddingValues contentPadding = new PaddingValues(24f, 8f, 24f, 8f);
}
