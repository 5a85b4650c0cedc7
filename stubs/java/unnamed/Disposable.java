package unnamed;

/** Stand-in for the toolkit's one-argument function type. */
public interface Disposable {
    Object invoke(Object value);
}
