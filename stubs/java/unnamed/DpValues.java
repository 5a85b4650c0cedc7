package unnamed;

/** Stand-in for the toolkit's rounded-corner shape factory. */
public final class DpValues {
    public static Dp corner(float dp) {
        return new Dp(dp);
    }
}
