package unnamed;

/** Stand-in for the vector-path horizontal line-to command. */
public final class HorizontalOp {
    public final float x;

    public HorizontalOp(float x) {
        this.x = x;
    }
}
