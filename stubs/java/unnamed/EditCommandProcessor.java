package unnamed;

/** Stand-in for the toolkit's handler of edit commands. */
public interface EditCommandProcessor {
}
