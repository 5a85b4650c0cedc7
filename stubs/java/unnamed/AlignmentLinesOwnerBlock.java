package unnamed;

/**
 * Stand-in for the toolkit's block run on each child alignment lines owner (only passed to
 * AlignmentLinesOwner.forEachChildAlignmentLinesOwner).
 */
public interface AlignmentLinesOwnerBlock {
}
