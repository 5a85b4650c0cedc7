package unnamed;

/** Stand-in for the toolkit's composition local: a key with a default value. */
public class ProvidableLocal {
    public final Object defaultValue;

    public ProvidableLocal(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
