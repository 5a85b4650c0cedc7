package unnamed;

public final class ContentRenderer implements Lambda3 {
    public final boolean visible;
    public final long duration;
    public final MotionSpec anim;

    @Override
    public final Object invoke(Object obj, Object p, Object obj2) {
        ReceiverScope scope = (ReceiverScope) obj;
        UiComposer composer = (UiComposer) p;
        int n = ((Number) obj2).intValue();
        // The second argument is false only when bit 4 is set and bit 0 is clear, e.g. n = 16; for
        // n = 0 or n = 17 it is true.
        if (composer.shouldExecute(n & 1, (n & 0x11) != 16)) {
            ContentBox.show(visible, null, CoroutineScopes.effectsFor(EnterExitEffects.DefaultEffects, composer), null, CoroutineScopes.keyedLambda(-2064098104, new ToggleContentLambda(duration, anim), composer), composer, 0x6000);
        } else {
            composer.skipRemaining();
        }
        return UnitValue.INSTANCE;
    }

    public ContentRenderer(boolean visible, long duration, MotionSpec anim) {
        this.visible = visible;
        this.duration = duration;
        this.anim = anim;
    }
}
