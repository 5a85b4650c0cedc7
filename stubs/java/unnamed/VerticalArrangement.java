package unnamed;

/** Stand-in for the toolkit's vertical arrangement (only compared and printed by its callers). */
public interface VerticalArrangement {
}
