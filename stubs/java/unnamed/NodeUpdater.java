package unnamed;

import java.util.Map;

/** Stand-in for the toolkit's node updater: sets properties on the composer's current node. */
public final class NodeUpdater {
    public static void set(ToolkitMarker property, Composer composer, Object value) {
        ((Map) composer.node).put(property, value);
    }

    /** The map node needs no step between its properties. */
    public static void finish(Composer composer) {
    }
}
