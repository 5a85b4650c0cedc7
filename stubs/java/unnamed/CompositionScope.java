package unnamed;

import java.util.Collections;
import java.util.Map;

/** Stand-in for a snapshot of the composition locals provided at one point of a composition. */
public final class CompositionScope {
    public static final CompositionScope EMPTY = new CompositionScope(Collections.emptyMap());

    public final Map<ProvidableLocal, Object> values;

    public CompositionScope(Map<ProvidableLocal, Object> values) {
        this.values = values;
    }
}
