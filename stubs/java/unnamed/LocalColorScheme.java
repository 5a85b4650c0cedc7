package unnamed;

/** Stand-in for the toolkit's colour-scheme composition local; a token is a colour's position in the scheme. */
public final class LocalColorScheme {
    public static final ProvidableLocal current = new ProvidableLocal(null);

    public static long fromToken(ColorScheme colorScheme, int token) {
        return colorScheme.colors[token];
    }
}
