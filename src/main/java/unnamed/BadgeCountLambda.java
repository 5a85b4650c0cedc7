/*
 * Draws a navigation item's badge: a danger-coloured surface that holds a BadgeContent whose text
 * is the count, in the onIndigo colour.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The badge of a navigation item: its count on a danger-red pill. */
public final class BadgeCountLambda implements Function3 {
    public final int count;
    public final int kind;

    public BadgeCountLambda(int count, int kind) {
        this.count = count;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // A 999 dp corner is far larger than half of a small badge's height, which rounds the ends
        // into a pill; for example, a count of 3 shows the text "3".
        IconBox.surface(EmptyModifier.INSTANCE, DpValues.corner(999f), ColorTokens.danger, 0L, 0f, null,
                CoroutineScopes.composableLambda(-1941411845,
                        new BadgeContent(String.valueOf(count), ColorTokens.onIndigo), composer),
                composer, 0, 0);
        return Unit.INSTANCE;
    }
}
