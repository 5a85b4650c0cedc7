package unnamed;

/** Stand-in for the theme settings that Controls.make receives (used as a type only). */
public interface ThemeConfig {
}
