package unnamed;

/** Stand-in for the toolkit's float helpers. */
public final class FloatUtils {
    /** Equal values, or both NaN (an unset size). */
    public static boolean isSame(float a, float b) {
        return Float.compare(a, b) == 0;
    }
}
