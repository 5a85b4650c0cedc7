package unnamed;

/** Stand-in for the toolkit's typography: thirty text styles by position; labelStyle is the medium label (14th). */
public final class Typography {
    public final SpanStyle labelStyle;

    public Typography(SpanStyle... styles) {
        labelStyle = styles[13];
    }
}
