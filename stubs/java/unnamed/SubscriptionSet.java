/*
 * Recorded reads wait in pending until commit, which finish also runs, moves them into entries.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the runtime's subscription manager for several keys: reads are pending until commit(). */
public final class SubscriptionSet extends Manager {
    public final List<PendingEntry> pending = new ArrayList<>();
    public final List<PendingEntry> entries = new ArrayList<>();

    public void commit() {
        entries.addAll(pending);
        pending.clear();
    }

    @Override
    public void start(Key key) {
        entries.removeIf(entry -> entry.channel == key);
    }

    @Override
    public void finish() {
        commit();
    }

    @Override
    public void reset() {
        pending.clear();
        entries.clear();
    }

    @Override
    void record(Object value, Key key) {
        pending.add(new PendingEntry(value, key));
    }
}
