package unnamed;

/** Stand-in for the runtime's composition error helper: fail(..) throws an IllegalStateException. */
public final class CompositionErrors {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
