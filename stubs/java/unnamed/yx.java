package unnamed;

/** Stand-in for the empty coroutine context. */
public final class yx extends jp {
    public static final yx f = new yx();
}
