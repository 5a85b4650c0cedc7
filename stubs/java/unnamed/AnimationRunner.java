package unnamed;

/** Stand-in for a running animation made from a spec (used as a type only). */
public interface AnimationRunner {
}
