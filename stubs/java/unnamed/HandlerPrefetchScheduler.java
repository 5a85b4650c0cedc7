package unnamed;

import android.view.View;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the foundation library's prefetch scheduler that posts itself to a view. The stand-in
 * composes nothing ahead of time, so running drops the queued requests.
 */
public final class HandlerPrefetchScheduler implements PrefetchScheduler, Runnable {
    public final View view;
    public final List<QueuedRequest> queue = new ArrayList<>();
    public boolean scheduled;

    public HandlerPrefetchScheduler(View view) {
        this.view = view;
    }

    @Override
    public void schedule(PrefetchRequest request) {
        queue.add(new QueuedRequest(0, request));
        if (!scheduled) {
            scheduled = true;
            view.post(this);
        }
    }

    @Override
    public void run() {
        scheduled = false;
        queue.clear();
    }
}
