package unnamed;

/** Stand-in for the scope of a scroll container's content (used as a type only). */
public interface ScrollBox {
}
