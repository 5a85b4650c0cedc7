package unnamed;

/** Stand-in for the runtime's subscription manager for one key (channel) and its last read value. */
public final class SingleManager extends Manager {
    public Key channel;
    public Object singleValue;
    /** More values of the one key; this stand-in keeps only the last, so it stays null. */
    public PackedSet values;

    @Override
    public void start(Key key) {
        if (key == channel) singleValue = null;
    }

    @Override
    public void finish() {
    }

    @Override
    public void reset() {
        channel = null;
        singleValue = null;
        values = null;
    }

    @Override
    void record(Object value, Key key) {
        channel = key;
        singleValue = value;
    }
}
