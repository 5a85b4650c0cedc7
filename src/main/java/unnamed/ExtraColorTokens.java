/*
 * Holds further colour roles of the theme as ARGB values in long constants; being compile-time
 * constants, they are copied into the code that reads them, so changing one needs that code
 * rebuilt too.
 */
package unnamed;

/** The theme's remaining colour roles (ARGB), in indigo and teal tones. */
public final class ExtraColorTokens {
    /**
     * Shares its value with primaryFixedDim; changing one leaves the other as it is.
     */
    public static final long inversePrimary = 0xFFB9C3FFL;
    /**
     * Shares its value with tertiaryFixed; the two are kept separately.
     */
    public static final long tertiaryContainer = 0xFFCCFBF1L;
    public static final long onTertiaryContainer = 0xFF134E4AL;
    public static final long surfaceBright = 0xFFFFFFFFL;
    public static final long surfaceContainer = 0xFFF3F4F8L;
    public static final long primaryFixed = 0xFFDEE0FFL;
    public static final long primaryFixedDim = 0xFFB9C3FFL;
    public static final long onPrimaryFixed = 0xFF00105CL;
    public static final long onPrimaryFixedVariant = 0xFF26378CL;
    public static final long secondaryFixed = 0xFFE0E7FFL;
    public static final long secondaryFixedDim = 0xFFC3CDEFL;
    public static final long onSecondaryFixed = 0xFF151B2CL;
    public static final long onSecondaryFixedVariant = 0xFF424A60L;
    public static final long tertiaryFixed = 0xFFCCFBF1L;
    public static final long tertiaryFixedDim = 0xFF99F6E4L;
    public static final long onTertiaryFixed = 0xFF042F2EL;
    public static final long onTertiaryFixedVariant = 0xFF115E59L;
}
