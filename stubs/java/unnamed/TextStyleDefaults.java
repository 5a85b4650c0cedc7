package unnamed;

/** Stand-in for the toolkit's text-style defaults. */
public final class TextStyleDefaults {
    /** The stand-in's styles carry no direction-dependent values, so the style is used as it is. */
    public static SpanStyle resolve(SpanStyle style, TextDirection direction) {
        return style;
    }
}
