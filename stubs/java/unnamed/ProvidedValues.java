package unnamed;

/** Stand-in for a composition local paired with the value to provide. */
public final class ProvidedValues {
    public final Object local;
    public final Object value;

    public ProvidedValues(Object local, Object value) {
        this.local = local;
        this.value = value;
    }
}
