package unnamed;

import java.util.concurrent.CancellationException;

/** Something that can be cancelled, with an optional cause. */
public interface Cancellable {
    void cancel(CancellationException cause);
}
