/*
 * Draws outlinedButton's label as a single text in the secondary-button style, with the colour
 * left unset.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Content of outlinedButton: its text. */
public final class IconContent implements Function3 {
    public final String text;
    public final int kind;

    public IconContent(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    /**
     * The scope and changed arguments are ignored; only the composer is used, cast to Composer.
     */
    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        TextLabels.text(text, EmptyModifier.INSTANCE, Color.unset, 0L, 0L, 0L, 0, false, 0, 0,
                SpanPresets.secondaryButtonText, (Composer) composer, 0, 0, 0);
        return Unit.INSTANCE;
    }
}
