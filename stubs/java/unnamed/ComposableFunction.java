package unnamed;

/** Stand-in for the UI toolkit's two-argument composable function type: (composer, changed). */
public interface ComposableFunction {
    Object invoke(Object composer, Object changed);
}
