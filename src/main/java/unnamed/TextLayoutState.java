/*
 * Keeps the fixed inputs for laying out one text and caches the LayoutInput built from them.
 * updateLayout keeps the current layout when one exists, the direction is the same object as last
 * time and its fonts are not stale. Otherwise it records the new direction, resolves the style for
 * it and builds a fresh LayoutInput.
 */
package unnamed;

import java.util.List;

public final class TextLayoutState {
    public LayoutInput layout;
    public final AnnotatedText context;
    public final SpanStyle modifier;
    public final int maxLines;
    public final int minLines;
    public final boolean softWrap;
    public final int overflow;
    public final ScreenDensity textStyle;
    public final Density density;
    public final List spans;
    public TextDirection lastText;

    public TextLayoutState(
            AnnotatedText context,
            SpanStyle modifier,
            boolean softWrap,
            ScreenDensity textStyle,
            Density density,
            int spans) {
        this.context = context;
        this.modifier = modifier;
        // maxLines, minLines and overflow are set to fixed values here rather than taken from the
        // parameters.
        maxLines = Integer.MAX_VALUE;
        minLines = 1;
        this.softWrap = softWrap;
        overflow = 1;
        this.textStyle = textStyle;
        this.density = density;
        this.spans = Spans.empty;
    }

    public final void updateLayout(TextDirection input) {
        LayoutInput current = this.layout;
        // The direction is compared with ==, so an equal but distinct TextDirection object still
        // forces a rebuild.
        boolean requests = current != null
                && input == this.lastText
                && !current.hasStaleFonts();
        if (!requests) {
            this.lastText = input;
            SpanStyle resolved = TextStyleDefaults.resolve(modifier, input);
            current = new LayoutInput(
                    this.context,
                    resolved,
                    this.spans,
                    this.textStyle,
                    this.density,
                    this.softWrap);
        }
        this.layout = current;
    }
}
