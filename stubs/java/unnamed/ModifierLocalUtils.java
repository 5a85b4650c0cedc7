package unnamed;

/** Stand-in for the toolkit's modifier-local lookup. */
public final class ModifierLocalUtils {
    /** The node's value for key, or null when it has none. */
    public static Object requireLocal(TextModifierNode node, Object key) {
        return node.locals.get(key);
    }
}
