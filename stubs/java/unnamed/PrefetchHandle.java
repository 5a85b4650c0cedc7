package unnamed;

/** Stand-in for the foundation library's handle of a scheduled prefetch. */
public interface PrefetchHandle {
}
