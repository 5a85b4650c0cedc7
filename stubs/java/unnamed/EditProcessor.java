package unnamed;

/** Stand-in for the toolkit's processor of edit commands. */
public interface EditProcessor {
}
