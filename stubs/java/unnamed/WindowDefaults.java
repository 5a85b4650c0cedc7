package unnamed;

/** Stand-in for the toolkit's window defaults: a composition local whose default comes from a provider. */
public final class WindowDefaults {
    public final Provider defaultValue;

    public WindowDefaults(Provider defaultValue) {
        this.defaultValue = defaultValue;
    }
}
