package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the navigation library's state of running subscriptions, by key. */
public final class ScopeState {
    public final Map<String, SubscriptionEntry> entries = new HashMap<>();
}
