package unnamed;

/**
 * Stand-in for the runtime's precondition helper: fail(..) throws an IllegalStateException. It also
 * holds the toolkit's empty composable contents, which draw nothing.
 */
public final class Diagnostics {
    public static final ComposeLambda emptyTrailing = new ComposeLambda(-1, false,
            (kotlin.jvm.functions.Function3) (scope, composer, changed) -> kotlin.Unit.INSTANCE);
    public static final ComposeLambda emptyContent = new ComposeLambda(-2, false,
            (kotlin.jvm.functions.Function3) (scope, composer, changed) -> kotlin.Unit.INSTANCE);

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
