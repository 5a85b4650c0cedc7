package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Stand-in for Kotlin's getOrNull on lists: forwards to the standard library. */
public final class ui {
    public static Object j0(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }
}
