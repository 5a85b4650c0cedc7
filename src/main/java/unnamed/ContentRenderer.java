package unnamed;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

public final class ContentRenderer implements Function3 {
    public final boolean visible;
    public final long duration;
    public final ThunkSupplier anim;

    @Override
    public final Object invoke(Object obj, Object p, Object obj2) {
        ReceiverScope scope = (ReceiverScope) obj;
        Composer composer = (Composer) p;
        int n = ((Number) obj2).intValue();
        // The second argument is false only when bit 4 is set and bit 0 is clear, e.g. n = 16; for
        // n = 0 or n = 17 it is true.
        if (composer.shouldExecute(n & 1, (n & 0x11) != 16)) {
            ContentBox.show(visible, null, CoroutineScopes.effectsFor(EnterExitEffects.DefaultEffects, composer), null, CoroutineScopes.composableLambda(-2064098104, new ToggleContentLambda(duration, anim), composer), composer, 0x6000);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public ContentRenderer(boolean visible, long duration, ThunkSupplier anim) {
        this.visible = visible;
        this.duration = duration;
        this.anim = anim;
    }
}
