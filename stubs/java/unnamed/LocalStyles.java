package unnamed;

/** Stand-in for the toolkit's colour-scheme composition local; a token is a colour's position in the scheme. */
public final class LocalStyles {
    public static final ProvidableLocal current = new ProvidableLocal(null);

    public static long fromToken(TextStyleSet styles, int token) {
        return styles.colors[token];
    }
}
