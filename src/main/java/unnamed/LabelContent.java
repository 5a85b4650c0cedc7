/*
 * Draws labelButton's text in the primary-button style with the colour left unset, then composes
 * the trailing content after it with the same scope and composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Content of labelButton: its text, then the trailing content. */
public final class LabelContent implements Function3 {
    public final int kind;
    public final Function3 trailing;
    public final String text;

    public LabelContent(int kind, Function3 trailing, String text) {
        this.kind = kind;
        this.trailing = trailing;
        this.text = text;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        TextLabels.text(text, EmptyModifier.INSTANCE, Color.unset, 0L, 0L, 0L, 0, false, 0, 0,
                SpanPresets.primaryButtonText, (Composer) composer, 0, 0, 0);
        // The trailing content is composed after the text, so it sits at the end of the button.
        trailing.invoke(scope, composer, 0);
        return Unit.INSTANCE;
    }
}
