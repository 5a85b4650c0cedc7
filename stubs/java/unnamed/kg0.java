package unnamed;

import java.util.List;

/** Stand-in for the toolkit's lazy-list item provider: its content (b, whose a lists the intervals) and item scope (c). */
public final class kg0 {
    public final Content b;
    public final Object c;

    public kg0(Content b, Object c) {
        this.b = b;
        this.c = c;
    }

    public static final class Content {
        public final Intervals a;

        public Content(Intervals a) {
            this.a = a;
        }
    }

    public static final class Intervals {
        public final List<nb0> list;

        public Intervals(List<nb0> list) {
            this.list = list;
        }

        /** The interval that holds the index. */
        public nb0 b(int index) {
            for (nb0 interval : list) {
                if (index >= interval.a && index < interval.a + interval.size) return interval;
            }
            throw new IndexOutOfBoundsException("índice " + index);
        }
    }
}
