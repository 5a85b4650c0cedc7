package unnamed;

/** Stand-in for an interval of the toolkit's lazy list: its first index, size and value (whose content is the item content). */
public final class LazyInterval {
    public final int startIndex;
    public final int size;
    public final Value value;

    public LazyInterval(int startIndex, int size, Value value) {
        this.startIndex = startIndex;
        this.size = size;
        this.value = value;
    }

    public static final class Value {
        public final Object content;

        public Value(Object content) {
            this.content = content;
        }
    }
}
