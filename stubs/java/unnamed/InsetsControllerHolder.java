package unnamed;

/** Stand-in for androidx.activity EdgeToEdge's cached controller: the one chosen for this SDK level. */
public final class InsetsControllerHolder {
    public static InsetsController current;
}
