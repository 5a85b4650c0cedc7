package unnamed;

/** Stand-in for the foundation library's shared no-op prefetch handle. */
public final class Defaults {
    public static final PrefetchHandle noopPrefetchHandle = new PrefetchHandle() {
    };
}
