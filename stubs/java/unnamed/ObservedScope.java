package unnamed;

import java.util.Set;

/** Stand-in for a scope that the owner observes: the set of live scopes, and the work redone when observed. */
public final class ObservedScope {
    public final Set activeSet;
    public final Runnable work;

    public ObservedScope(Set activeSet, Runnable work) {
        this.activeSet = activeSet;
        this.work = work;
    }
}
