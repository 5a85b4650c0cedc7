package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The kotlinx dispatcher of background work. */
public final class DispatcherPool {
    public static final CoroutineDispatcher background = Dispatchers.getDefault();
}
