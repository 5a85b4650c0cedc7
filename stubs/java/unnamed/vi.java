package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Stand-in for Kotlin's null-safe equality: forwards to the standard library. */
public final class vi {
    public static boolean k(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }
}
