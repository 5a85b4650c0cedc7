package unnamed;

import java.util.Collections;
import java.util.List;

/** The catalogue list as the screen shows it. */
public final class AppListState {
    public final List apps;
    public final boolean loading;
    public final String error;

    public AppListState(List apps, boolean loading, String error) {
        this.apps = apps;
        this.loading = loading;
        this.error = error;
    }

    /** The empty state: no apps, not loading, no error (every argument left to its default). */
    public AppListState(int defaultsMask, Object unused) {
        this(Collections.emptyList(), false, null);
    }

    /** The same apps with another loading flag and error. */
    public static AppListState copy(AppListState state, boolean loading, String error) {
        return new AppListState(state.apps, loading, error);
    }
}
