package unnamed;

/** Stand-in for the base class of the toolkit's keys. */
public abstract class KeyBase {
}
