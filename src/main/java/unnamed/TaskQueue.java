/*
 * Holds a lock object, a pending list that starts empty and a running flag that starts false. The
 * constructor's getClass() call throws NullPointerException for a null executor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class TaskQueue {
    public final Object lock;
    public final ArrayList pending;
    public boolean running;

    public TaskQueue(Executor executor, Listener listener) {
        executor.getClass();
        this.lock = new Object();
        this.pending = new ArrayList();
    }
}
