package unnamed;

/** Stand-in for the emoji library's init callback: it marks a state ready once loading succeeded. */
public final class EmojiInitCallback {
    public final StateHolder ready;
    public final Object owner;

    public EmojiInitCallback(StateHolder ready, Object owner) {
        this.ready = ready;
        this.owner = owner;
    }

    public void onLoaded() {
        ready.setValue(true);
    }
}
