package unnamed;

/** Stand-in for the toolkit's rounded-corner shape factory. */
public final class DpValues {
    public static RoundedCornerShape corner(float dp) {
        return new RoundedCornerShape(dp);
    }
}
