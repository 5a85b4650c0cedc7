/*
 * Renders the stored text through TextLabels.text in ColorTokens.dangerText with the body preset
 * and an empty modifier. The remaining numeric arguments are zeros.
 */
package unnamed;

import kotlin.Unit;

/** Content of iconWithText: its text in dangerText. */
public final class TitleContent implements ComposableFunction {
    public final String text;
    public final int kind;

    public TitleContent(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        TextLabels.text(text, EmptyModifier.INSTANCE, ColorTokens.dangerText, 0L, 0L, 0L, 0, false, 0, 0,
                SpanPresets.body, (Composer) composer, 0, 0, 0);
        return Unit.INSTANCE;
    }
}
