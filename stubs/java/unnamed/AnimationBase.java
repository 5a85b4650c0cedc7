package unnamed;

/** Stand-in for the toolkit's animation spec: it makes the running animation. */
public interface AnimationBase {
    AnimationRunner createAnimationState(AnimationInput input);
}
