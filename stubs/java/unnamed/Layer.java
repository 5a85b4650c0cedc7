package unnamed;

/** Stand-in for the toolkit's layer block: what a node's layer applies when it is placed. */
public interface Layer {
}
