package unnamed;

/** Stand-in for toolkit controls; make is the theme wrapper, which here composes its content. */
public final class Controls {
    /** The modifier-local key of the software-keyboard controller. */
    public static final Object KEY = "keyboardController";

    public static void make(ThemeConfig theme, SpecFactory shapes, ComposeLambda content, Composer composer, int changed) {
        content.invoke(composer, 0);
    }
}
