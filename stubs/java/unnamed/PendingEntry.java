package unnamed;

/** Stand-in for the runtime's recorded read: a value and the key that read it. */
public final class PendingEntry {
    public final Object value;
    public final Key channel;

    public PendingEntry(Object value, Key channel) {
        this.value = value;
        this.channel = channel;
    }
}
