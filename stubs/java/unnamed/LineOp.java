package unnamed;

/** Stand-in for the vector-path line-to command. */
public final class LineOp {
    public final float x;
    public final float y;

    public LineOp(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
