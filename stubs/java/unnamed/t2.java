package unnamed;

/** Stand-in for the key of a coroutine context's job. */
public final class t2 {
    public static final t2 W = new t2();
}
