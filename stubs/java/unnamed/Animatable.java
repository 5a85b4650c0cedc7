package unnamed;

/** Stand-in for the toolkit's animatable float; the stand-in only holds its value. */
public final class Animatable {
    public float value;
}
