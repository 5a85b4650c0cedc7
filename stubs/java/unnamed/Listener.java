package unnamed;

/** Stand-in for the listener that a task queue reports to. */
public interface Listener {
}
