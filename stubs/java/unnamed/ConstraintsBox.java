package unnamed;

/** Stand-in for the ui library's boxed layout constraints (a packed long). */
public final class ConstraintsBox {
    public final long packed;

    public ConstraintsBox(long packed) {
        this.packed = packed;
    }
}
