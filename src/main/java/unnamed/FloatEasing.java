/*
 * Float animation spec defined by three functions of start, end and velocity: the value and
 * velocity at a play time, and the total duration.
 */
package unnamed;

public interface FloatEasing extends AnimationBase {

    float valueAt(long playTimeNanos, float start, float end, float velocity);

    float velocityAt(long playTimeNanos, float start, float end, float velocity);

    long durationAt(float start, float end, float velocity);

    /**
     * Gives the velocity at the end by evaluating velocityAt at the full duration.
     */
    default float easeFloat(float start, float end, float velocity) {
        long duration = durationAt(start, end, velocity);
        return velocityAt(duration, start, end, velocity);
    }


    @Override
    default AnimationRunner createAnimationState(AnimationInput input) {
        return new AnimationAdapter(this);
    }
}
