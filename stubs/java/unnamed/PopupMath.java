package unnamed;

/** Stand-in for the ui library's popup placement along one axis. */
public final class PopupMath {
    /**
     * The start of content placed at position inside window, mirrored when not left-to-right, and
     * kept inside the window where it fits.
     */
    public static int alignAxis(int position, int contentSize, int windowSize, boolean leftToRight) {
        int start = leftToRight ? position : windowSize - position - contentSize;
        return Math.max(0, Math.min(start, windowSize - contentSize));
    }
}
