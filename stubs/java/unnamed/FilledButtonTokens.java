package unnamed;

/** Stand-in for the filled button's colour tokens (positions in the colour scheme) and disabled alphas. */
public final class FilledButtonTokens {
    /** primary */
    public static final int containerColor = 0;
    /** onPrimary */
    public static final int contentColor = 1;
    /** onSurface */
    public static final int disabledContainerColor = 16;
    public static final int disabledContentColor = 16;
    public static final float disabledContainerAlpha = 0.12f;
    public static final float disabledContentAlpha = 0.38f;
}
