/*
 * Runnable with two modes: mode 0 hands a mode-1 copy to a new executor of at most one thread, and
 * any other mode runs ActivityLauncher.execute with a new ReceiverFactory on the calling thread.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class WorkerTask implements Runnable {
    public final int mode;
    public final Context context;

    public WorkerTask(Context context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override public final void run() {
        int mode = this.mode;
        Context context = this.context;
        // With core size 0 and keep-alive 0, the executor's single thread ends as soon as its
        // queue is empty.
        if (mode == 0) {
            (new ThreadPoolExecutor(0, 1, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue())).execute(new WorkerTask(context, 1));
            return;
        }
        ActivityLauncher.execute(context, new ReceiverFactory(), ActivityLauncher.DEFAULT_CALLBACK, false);
    }
}
