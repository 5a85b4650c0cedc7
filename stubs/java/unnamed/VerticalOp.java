package unnamed;

/** Stand-in for the vector-path vertical line-to command. */
public final class VerticalOp {
    public final float y;

    public VerticalOp(float y) {
        this.y = y;
    }
}
