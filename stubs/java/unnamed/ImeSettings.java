package unnamed;

/** Stand-in for the input-method settings of a text field. */
public interface ImeSettings {
}
