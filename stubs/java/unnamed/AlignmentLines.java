package unnamed;

/** Stand-in for the toolkit's alignment lines of a node (only returned by AlignmentLinesOwner.getAlignmentLines). */
public interface AlignmentLines {
}
