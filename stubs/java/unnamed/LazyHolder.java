package unnamed;

/**
 * Stand-in for androidx.activity SystemBarStyle.auto with transparent scrims: a system bar whose
 * icons are light or dark as its detector says the theme is.
 */
public final class LazyHolder {
    public final ListenerFactory detectDarkMode;

    public LazyHolder(ListenerFactory detectDarkMode) {
        this.detectDarkMode = detectDarkMode;
    }
}
