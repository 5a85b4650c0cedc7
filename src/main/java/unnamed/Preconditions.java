package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

/** Checks and small collection helpers. */
public final class Preconditions {
    /** Reading a property that was never assigned. */
    public static void fail(String name) {
        throw new IllegalStateException("lateinit property " + name + " has not been initialized");
    }

    /** The size of a collection, or the given guess for other iterables. */
    public static int sizeOf(Iterable items, int guess) {
        return items instanceof Collection ? ((Collection) items).size() : guess;
    }

    public static List listOf(Object[] items) {
        return Arrays.asList(items);
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
