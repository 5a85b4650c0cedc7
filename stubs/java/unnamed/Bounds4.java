package unnamed;

/** Stand-in for the ui library's integer bounds (left, top, right, bottom). */
public final class Bounds4 {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public Bounds4(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
