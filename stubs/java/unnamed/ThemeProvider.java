package unnamed;

/** Stand-in for the toolkit's theme: provides the colour scheme, shapes and typography to its content. */
public final class ThemeProvider {
    public static void provide(ColorScheme colorScheme, SpacingSet shapes, Typography typography,
            ComposeLambda content, Composer composer, int changed) {
        composer.provide(LocalColorScheme.current, colorScheme);
        composer.provide(SpacingLocal.current, shapes);
        composer.provide(LocalTypography.current, typography);
        content.invoke(composer, 0);
        composer.unprovide(LocalTypography.current);
        composer.unprovide(SpacingLocal.current);
        composer.unprovide(LocalColorScheme.current);
    }
}
