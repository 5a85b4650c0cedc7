package unnamed;

/** Stand-in for the toolkit's alignment lines of a node (only returned by z2.a). */
public interface oe0 {
}
