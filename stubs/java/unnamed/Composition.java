package unnamed;

/** Stand-in for a toolkit composition (used as a type only). */
public interface Composition {
}
