package unnamed;

/** Stand-in for the input-method options of a text field. */
public interface ImeOptions {
}
