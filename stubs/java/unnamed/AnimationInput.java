package unnamed;

/** Stand-in for what an animation spec is started with (used as a type only). */
public interface AnimationInput {
}
