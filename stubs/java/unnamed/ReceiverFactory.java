package unnamed;

import java.util.concurrent.Executor;

/** Stand-in for the profile installer's executor: it runs each task on the calling thread. */
public final class ReceiverFactory implements Executor {
    @Override
    public void execute(Runnable task) {
        task.run();
    }
}
