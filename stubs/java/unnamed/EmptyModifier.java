package unnamed;

/** Stand-in for the toolkit's empty Modifier. */
public final class EmptyModifier extends Modifier {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    private EmptyModifier() {
        super(null, Float.NaN, Float.NaN, Float.NaN);
    }
}
