package unnamed;

/** Stand-in for the toolkit's theme: provides the colour scheme, shapes and typography to its content. */
public final class ThemeProvider {
    public static void provide(ColorScheme colorScheme, ThemeShapes shapes, Typography typography,
            ComposeLambda content, Composer composer, int changed) {
        composer.provide(LocalColorScheme.current, colorScheme);
        composer.provide(LocalShapes.current, shapes);
        composer.provide(LocalTypography.current, typography);
        content.invoke(composer, 0);
        composer.unprovide(LocalTypography.current);
        composer.unprovide(LocalShapes.current);
        composer.unprovide(LocalColorScheme.current);
    }
}
