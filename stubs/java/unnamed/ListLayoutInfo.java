package unnamed;

/** Stand-in for the foundation library's lazy-list layout info: the packed constraints given to items. */
public final class ListLayoutInfo {
    public final long childConstraints;

    public ListLayoutInfo(long childConstraints) {
        this.childConstraints = childConstraints;
    }
}
