package unnamed;

/** Stand-in for the toolkit's inner node coordinator (only returned by AlignmentLinesOwner.getInnerCoordinator). */
public interface InnerNodeCoordinator {
}
