package unnamed;

/** Stand-in for the base class of the toolkit's modifier nodes. */
public abstract class ModifierBase {
}
