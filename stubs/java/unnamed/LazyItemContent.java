package unnamed;

/** Stand-in for the toolkit's lazy-list item content: draws the item at an index of its interval. */
public interface LazyItemContent {
    void showItem(Object itemScope, int index, Composer composer, int changed);
}
