package unnamed;

/** Stand-in for the vector-path relative line-to command. */
public final class RelativeLineOp {
    public final float dx;
    public final float dy;

    public RelativeLineOp(float dx, float dy) {
        this.dx = dx;
        this.dy = dy;
    }
}
