package unnamed;

/** Stand-in for the vector-path move-to command. */
public final class MoveOp {
    public final float x;
    public final float y;

    public MoveOp(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
