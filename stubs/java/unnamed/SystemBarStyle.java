package unnamed;

/**
 * Stand-in for androidx.activity SystemBarStyle.auto with transparent scrims: a system bar whose
 * icons are light or dark as its detector says the theme is.
 */
public final class SystemBarStyle {
    public final DarkModeDetector detectDarkMode;

    public SystemBarStyle(DarkModeDetector detectDarkMode) {
        this.detectDarkMode = detectDarkMode;
    }
}
