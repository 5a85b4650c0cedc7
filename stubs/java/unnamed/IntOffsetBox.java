package unnamed;

/** Stand-in for the ui library's boxed integer offset, packed x high and y low. */
public final class IntOffsetBox {
    public final long packed;

    public IntOffsetBox(long packed) {
        this.packed = packed;
    }
}
