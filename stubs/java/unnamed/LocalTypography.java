package unnamed;

/** Stand-in for the toolkit's typography composition local. */
public final class LocalTypography {
    public static final ProvidableLocal current = new ProvidableLocal(null);
}
