package unnamed;

/** Stand-in for the toolkit's flow wrap decision: whether it ends the line, and whether it ends the whole layout. */
public final class FlowWrapInfo {
    public final boolean endsLine, endsLayout;

    public FlowWrapInfo(boolean endsLine, boolean endsLayout) {
        this.endsLine = endsLine;
        this.endsLayout = endsLayout;
    }
}
