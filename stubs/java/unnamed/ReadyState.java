package unnamed;

/** Stand-in for the toolkit's read-only state: its value (here, whether loading is done). */
public interface ReadyState {
    Object getValue();
}
