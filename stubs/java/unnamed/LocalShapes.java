package unnamed;

/** Stand-in for the toolkit's shapes composition local. */
public final class LocalShapes {
    public static final ProvidableLocal current = new ProvidableLocal(null);
}
