package unnamed;

/** Stand-in for the vector-path close command. */
public final class CloseOp {
    public static final CloseOp instance = new CloseOp();

    private CloseOp() {
    }
}
