package unnamed;

/** Stand-in for the toolkit's modifier materialization; the stand-in's modifiers need none. */
public final class ComposedModifier {
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return modifier;
    }
}
