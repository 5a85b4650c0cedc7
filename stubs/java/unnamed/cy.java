package unnamed;

import java.util.Collections;
import java.util.Map;

/** Stand-in for Kotlin's empty map (a layout with no alignment lines). */
public final class cy {
    public static final Map f = Collections.emptyMap();
}
