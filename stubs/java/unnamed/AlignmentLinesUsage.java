package unnamed;

/** Stand-in for the toolkit's alignment lines of a node: whether its parent's layout read them. */
public class AlignmentLinesUsage {
    public boolean usedDuringParentLayout, previousUsedDuringParentLayout;
}
