package unnamed;

/** Stand-in for an empty coroutine context used as a marker. */
public final class vg extends jp {
    public final int kind;

    public vg(int kind) {
        this.kind = kind;
    }
}
