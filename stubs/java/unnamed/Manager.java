package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stand-in for the runtime's read-subscription manager: it records the values each key reads. */
public abstract class Manager {
    /** The read observer that records each value read while key runs. */
    public Function1<Object, Unit> observerFor(Key key) {
        return value -> {
            record(value, key);
            return Unit.INSTANCE;
        };
    }

    /** key runs again: what it read before is forgotten. */
    public abstract void start(Key key);

    public abstract void finish();

    public abstract void reset();

    abstract void record(Object value, Key key);
}
