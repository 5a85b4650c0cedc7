package unnamed;

/** Stand-in for the toolkit's cross axis alignment (only compared and printed by its callers). */
public interface CrossAxisAlignment {
}
