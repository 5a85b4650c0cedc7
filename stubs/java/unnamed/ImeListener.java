package unnamed;

/** Stand-in for the listener of input-method actions. */
public interface ImeListener {
}
