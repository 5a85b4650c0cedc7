/*
 * Runs on the background scope: fetches the catalogue for the running SDK level, publishes it and
 * then refreshes the installed versions. A failure keeps the apps already shown, only clearing
 * loading and setting an error, so the list does not empty on a network error.
 */
package unnamed;

import android.os.Build;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Background job of ensureLoaded: the catalogue for this Android version, then the installed versions. */
public final class LoadRunner implements Function2 {
    public LoadRunner(int kind, Object unused, int defaultsMask) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        AppListState state;
        try {
            List apps = AppStore.requireApi().fetchApps(Build.VERSION.SDK_INT);
            state = new AppListState(apps, false, null);
        } catch (ApiException e) {
            state = AppListState.copy((AppListState) AppStore.appListState.getValue(), false, e.getMessage());
        } catch (Exception e) {
            state = AppListState.copy((AppListState) AppStore.appListState.getValue(), false,
                    "No se pudo leer el catálogo: " + e.getMessage());
        }
        AppStore.appListState.setValue(state);
        // This runs after every outcome, so installed versions update even when the fetch fails.
        AppStore.refreshPackages();
        return Unit.INSTANCE;
    }
}
