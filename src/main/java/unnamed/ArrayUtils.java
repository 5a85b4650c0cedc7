/*
 * Wraps an object array as a fixed-size List that writes through to that same array.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

/** Array helpers. */
public final class ArrayUtils {
    public static List asList(Object[] items) {
        return Arrays.asList(items);
    }
}
