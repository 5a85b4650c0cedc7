/*
 * Holds a shared default matrix and an unset-color SolidBrush; createBrush returns that shared
 * brush when FloatUtils.isSame and Color.isSame report their arguments equal, and builds an equal
 * new brush otherwise.
 */
package unnamed;

public abstract class DefaultBrushes {
    public static final WindowDefaults defaultMatrix;
    public static final SolidBrush defaultBrush;

    static {
        Provider provider = new Provider(18);
        defaultMatrix = new WindowDefaults(provider);
        long color = Color.unset;
        defaultBrush = new SolidBrush(color, true);
        new SolidBrush(color, false);
    }

    public static SolidBrush createBrush() {
        long color = Color.unset;
        if (FloatUtils.isSame(Float.NaN, Float.NaN) && Color.isSame(color, color)) {
            return defaultBrush;
        }
        return new SolidBrush(color, true);
    }
}
