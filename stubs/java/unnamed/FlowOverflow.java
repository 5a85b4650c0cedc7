package unnamed;

/** Stand-in for the toolkit's flow layout overflow setting (only held, compared and printed). */
public interface FlowOverflow {
}
