package unnamed;

/** Stand-in for the toolkit's note of how a parent uses a child's layout. */
public enum UsageByParent {
    InLayoutBlock, NotUsed
}
