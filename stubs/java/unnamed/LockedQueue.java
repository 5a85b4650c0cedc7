package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Stand-in for the emoji library's process-wide loader: its load state (0 not loaded, 1 loaded,
 * 2 failed) and the callbacks waiting for it, guarded by lock.
 */
public final class LockedQueue {
    private static LockedQueue instance;

    public final ReadWriteLock lock = new ReentrantReadWriteLock();
    public final List<EmojiInitCallback> callbacks = new ArrayList<>();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public int state;

    public static synchronized LockedQueue get() {
        if (instance == null) instance = new LockedQueue();
        return instance;
    }

    public int currentState() {
        lock.readLock().lock();
        try {
            return state;
        } finally {
            lock.readLock().unlock();
        }
    }
}
