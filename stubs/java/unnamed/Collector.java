package unnamed;

/** Stand-in for the coroutines library's flow collector. */
public interface Collector {
}
