package unnamed;

/** Stand-in for the geometry library's argument check: fail(..) throws an IllegalArgumentException. */
public final class GeometryChecks {
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
