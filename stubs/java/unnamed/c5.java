package unnamed;

/** Stand-in for the toolkit composable that draws an om0; the stand-in om0 holds nothing to draw. */
public final class c5 {
    public static void b(om0 target, Composer composer, int changed, int defaults) {
    }
}
