package unnamed;

/** Stand-in for the toolkit's horizontal layout orientation constant. */
public final class t61 {
    public static final u61 a = u61.Horizontal;
}
