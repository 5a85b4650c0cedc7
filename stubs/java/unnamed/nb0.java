package unnamed;

/** Stand-in for an interval of the toolkit's lazy list: its first index (a), size and value (c, whose d is the item content). */
public final class nb0 {
    public final int a;
    public final int size;
    public final Value c;

    public nb0(int a, int size, Value c) {
        this.a = a;
        this.size = size;
        this.c = c;
    }

    public static final class Value {
        public final Object d;

        public Value(Object d) {
            this.d = d;
        }
    }
}
