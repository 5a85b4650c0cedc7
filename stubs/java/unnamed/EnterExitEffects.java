package unnamed;

/** Stand-in for the toolkit's animation specs; the stand-in does not animate. */
public final class EnterExitEffects {
    public static final EnterExitEffects DefaultEffects = new EnterExitEffects();
}
