package unnamed;

/**
 * Stand-in for the toolkit's density and drag measurer. A one-axis offset is packed into a long
 * as its float bits; anchorValue is how far an offset may move either way.
 */
public class Density {
    public final float anchorValue;

    public Density(float anchorValue) {
        this.anchorValue = anchorValue;
    }

    public float round(float px) {
        return Math.round(px);
    }

    public long toLong(float px) {
        return Float.floatToRawIntBits(px) & 0xFFFFFFFFL;
    }

    public float toPx(long offset) {
        return Float.intBitsToFloat((int) offset);
    }

    /** The part of delta that stays within limit either way; source is not used. */
    public long settle(float limit, long delta, int source) {
        return toLong(Math.max(-limit, Math.min(limit, toPx(delta))));
    }
}
