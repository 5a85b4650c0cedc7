package unnamed;

/** Stand-in for a composition observer (used as a type only). */
public interface Observer {
}
