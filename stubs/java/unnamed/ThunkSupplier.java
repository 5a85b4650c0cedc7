package unnamed;

/** Stand-in for the toolkit's no-argument function type (an onClick, a lazy value). */
public interface ThunkSupplier {
    Object get();
}
