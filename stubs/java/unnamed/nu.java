package unnamed;

/** Stand-in for the toolkit's density-independent length: equality (b) and text (c) of a raw float. */
public final class nu {
    public static boolean b(float a, float b) {
        return Float.compare(a, b) == 0;
    }

    public static String c(float value) {
        return Float.isNaN(value) ? "Dp.Unspecified" : value + ".dp";
    }
}
