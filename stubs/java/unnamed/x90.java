package unnamed;

/** Stand-in for the toolkit's inner node coordinator (only returned by z2.p). */
public interface x90 {
}
