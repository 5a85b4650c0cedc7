package unnamed;

/** Stand-in for the ui library's layout-node error helper: fail(..) throws an IllegalStateException. */
public final class LayoutNodeErrors {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
