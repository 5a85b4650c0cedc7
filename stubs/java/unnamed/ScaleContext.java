package unnamed;

/** Stand-in for the ui library's layout coordinates: where a layout sits on screen. */
public final class ScaleContext {
    public final float left;
    public final float top;

    public ScaleContext(float left, float top) {
        this.left = left;
        this.top = top;
    }

    /** A packed screen position (float bits, x high and y low) as the same point in local coordinates. */
    public long screenToLocal(long screen) {
        float x = Float.intBitsToFloat((int) (screen >> 32)) - left;
        float y = Float.intBitsToFloat((int) screen) - top;
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
