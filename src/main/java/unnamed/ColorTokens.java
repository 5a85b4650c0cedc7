/*
 * Holds the app's colours as opaque 0xAARRGGBB longs; the list rows, the navigation items, the
 * badges and the progress indicators read them by name.
 */
package unnamed;

/** The app's colours (ARGB): indigo brand, slate neutrals, and the success, warning and danger states. */
public final class ColorTokens {
    /**
     * indigo colours the refresh control and the download progress ring.
     */
    public static final long indigo = 0xFF3F51B5L;
    /**
     * onIndigo is the text colour of the count badge.
     */
    public static final long onIndigo = 0xFFFFFFFFL;
    public static final long slate = 0xFFE8EAF6L;
    public static final long slateDark = 0xFF1F2937L;
    public static final long accent = 0xFF303F9FL;
    public static final long background = 0xFFFAFAFCL;
    /**
     * accentContainer fills the placeholder of a missing app icon and the background of the
     * selected navigation item.
     */
    public static final long accentContainer = 0xFFC5CAE9L;
    public static final long mutedText = 0xFF6B7280L;
    /**
     * surfaceHigh fills the background of a navigation item that is not selected.
     */
    public static final long surfaceHigh = 0xFFF1F3F9L;
    public static final long border = 0xFFD1D5DBL;
    public static final long outline = 0xFF9CA3AFL;
    public static final long outlineVariant = 0xFFE5E7EBL;
    /**
     * danger is the fill of the count badge on a navigation item.
     */
    public static final long danger = 0xFFDC2626L;
    public static final long dangerBackground = 0xFFFEE2E2L;
    public static final long dangerText = 0xFF991B1BL;
    public static final long successBackground = 0xFFDCFCE7L;
    public static final long successText = 0xFF166534L;
    public static final long warningBackground = 0xFFFEF3C7L;
    public static final long warningText = 0xFF92400EL;
}
