package unnamed;

/** Stand-in for the Kotlin runtime's check of a when without a matching branch. */
public final class WhenGuard {
    public static void unreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
