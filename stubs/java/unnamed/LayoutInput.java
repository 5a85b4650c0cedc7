package unnamed;

import java.util.List;

/** Stand-in for the toolkit's text layout input: what a text is laid out with. */
public final class LayoutInput {
    public final AnnotatedText text;
    public final SpanStyle style;
    public final List spans;
    public final ScreenDensity fonts;
    public final Density density;
    public final boolean softWrap;

    public LayoutInput(AnnotatedText text, SpanStyle style, List spans, ScreenDensity fonts, Density density, boolean softWrap) {
        this.text = text;
        this.style = style;
        this.spans = spans;
        this.fonts = fonts;
        this.density = density;
        this.softWrap = softWrap;
    }

    /** The stand-in loads no fonts, so none can go stale. */
    public boolean hasStaleFonts() {
        return false;
    }
}
