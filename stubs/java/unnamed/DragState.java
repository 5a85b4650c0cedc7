package unnamed;

/** Stand-in for a toolkit drag state: its current offset in pixels. */
public final class DragState {
    public float offset;
}
