package unnamed;

/** Stand-in for the input-method action of a text field. */
public interface ImeActionHolder {
}
