/*
 * Composable content lambda that, when the composer says to run, shows ToggleContentLambda for
 * color and onClick inside ContentBox.show. The content is driven by visible and uses the default
 * enter and exit effects.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

public final class RefreshCrossfade implements Function3 {
    public final boolean visible;
    public final long color;
    public final ThunkSupplier onClick;

    @Override
    public final Object invoke(Object obj, Object p, Object obj2) {
        ReceiverScope scope = (ReceiverScope) obj;
        Composer composer = (Composer) p;
        int n = ((Number) obj2).intValue();
        // The changed-flags int decides skipping: n = 16 passes (0, false) and n = 17 passes (1,
        // true). When skipped, skipToGroupEnd keeps the earlier output.
        if (composer.shouldExecute(n & 1, (n & 0x11) != 16)) {
            ContentBox.show(visible, null, CoroutineScopes.effectsFor(EnterExitEffects.DefaultEffects, composer), null, CoroutineScopes.composableLambda(-2064098104, new ToggleContentLambda(color, onClick), composer), composer, 0x6000);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public RefreshCrossfade(boolean visible, long color, ThunkSupplier onClick) {
        this.visible = visible;
        this.color = color;
        this.onClick = onClick;
    }
}
