package unnamed;

/** Stand-in for the toolkit's size modifiers. */
public final class ModifierUtils {
    public static Modifier size(Modifier modifier, float dp) {
        return new Modifier(modifier, dp, dp, Float.NaN);
    }

    public static Modifier height(Modifier modifier, float dp) {
        return new Modifier(modifier, Float.NaN, dp, Float.NaN);
    }

    /** The Modifier stand-in keeps no minimum width, so only the minimum height is applied. */
    public static Modifier minSize(Modifier modifier, float minWidth, float minHeight) {
        return new Modifier(modifier, Float.NaN, Float.NaN, minHeight);
    }
}
