package unnamed;

/** A supplier chosen by kind; get() gives the captured value. */
public class Provider {
    public final int kind;
    public final Object value;

    public Provider(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    public Provider(int kind) {
        this(kind, null);
    }

    public Object get() {
        return value;
    }
}
