package unnamed;

import java.util.List;

/** Stand-in for the emoji library's posted notification: tells callbacks the load state (1 loaded). */
public final class PostedTask implements Runnable {
    public final List<EmojiInitCallback> callbacks;
    public final int state;
    public final Throwable error;

    public PostedTask(List<EmojiInitCallback> callbacks, int state, Throwable error) {
        this.callbacks = callbacks;
        this.state = state;
        this.error = error;
    }

    @Override
    public void run() {
        if (state != 1) return;
        for (EmojiInitCallback callback : callbacks) callback.onLoaded();
    }
}
