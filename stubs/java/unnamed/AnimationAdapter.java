package unnamed;

/** Stand-in for the toolkit's running animation built on a float easing. */
public final class AnimationAdapter implements AnimationRunner {
    public final FloatEasing easing;

    public AnimationAdapter(FloatEasing easing) {
        this.easing = easing;
    }
}
