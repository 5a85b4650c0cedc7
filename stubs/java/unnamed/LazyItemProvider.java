package unnamed;

import java.util.List;

/** Stand-in for the toolkit's lazy-list item provider: its content (whose intervals list the intervals) and item scope. */
public final class LazyItemProvider {
    public final Content content;
    public final Object itemScope;

    public LazyItemProvider(Content content, Object itemScope) {
        this.content = content;
        this.itemScope = itemScope;
    }

    public static final class Content {
        public final Intervals intervals;

        public Content(Intervals intervals) {
            this.intervals = intervals;
        }
    }

    public static final class Intervals {
        public final List<LazyInterval> list;

        public Intervals(List<LazyInterval> list) {
            this.list = list;
        }

        /** The interval that holds the index. */
        public LazyInterval intervalAt(int index) {
            for (LazyInterval interval : list) {
                if (index >= interval.startIndex && index < interval.startIndex + interval.size) return interval;
            }
            throw new IndexOutOfBoundsException("índice " + index);
        }
    }
}
