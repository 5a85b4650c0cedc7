package unnamed;

import kotlinx.coroutines.Job;

/** Stand-in for the navigation library's running subscription: its job and whether it was cancelled. */
public final class SubscriptionEntry {
    public final Job handle;
    public boolean cancelled;

    public SubscriptionEntry(Job handle) {
        this.handle = handle;
    }
}
