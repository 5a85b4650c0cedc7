package unnamed;

/** Stand-in for the toolkit's density-independent length: equality and text of a raw float. */
public final class DpFloats {
    public static boolean areEqual(float a, float b) {
        return Float.compare(a, b) == 0;
    }

    public static String toText(float value) {
        return Float.isNaN(value) ? "Dp.Unspecified" : value + ".dp";
    }
}
