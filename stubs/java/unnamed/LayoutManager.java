package unnamed;

/** Stand-in for the list widget's layout manager. */
public abstract class LayoutManager {
}
