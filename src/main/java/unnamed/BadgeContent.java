/*
 * Draws a badge's text once, in the colour given at construction and the skill-badge text style;
 * BadgeCountLambda builds one holding its count.
 */
package unnamed;

import kotlin.Unit;

/** Content of a badge: its text in the badge's content colour. */
public final class BadgeContent implements ComposableFunction {
    public final String text;
    public final long color;

    public BadgeContent(String text, long color) {
        this.text = text;
        this.color = color;
    }

    /**
     * The changed argument is ignored, and the composer argument is cast to Composer, so a caller
     * must pass one.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        TextLabels.text(text, EmptyModifier.INSTANCE, color, 0L, 0L, 0L, 0, false, 0, 0,
                SpanPresets.skillBadgeText, (Composer) composer, 0, 0, 0);
        return Unit.INSTANCE;
    }
}
