/*
 * Composable body bound to one MainActivity, where arg1 is the Composer and arg2 the changed flags
 * as an Integer. Kind 0 wraps a kind-1 instance of this same class in
 * ThemeComponents.themedContainer. Any other kind draws MainScreens.AppMainScreen from the
 * activity's misAppsState.
 */
package unnamed;

import kotlin.Unit;

import com.torlania.cyanstore.MainActivity;

public final class MainContentLambda implements ComposableFunction {
    public final int kind;
    public final MainActivity activity;

    public MainContentLambda(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int id = this.kind;
        Unit unit = Unit.INSTANCE;
        MainActivity activity = this.activity;
        Composer composer = (Composer) arg1;
        int value = (Integer) arg2;
        switch (id) {
            case 0:
                int i = MainActivity.STABLE;
                // The body runs unless bit 0 of the flags is clear and bit 1 is set. In that case
                // the composer skips the group instead.
                if (composer.shouldExecute(value & 1, (value & 3) != 2)) {
                    // The nested instance is created with kind 1, so the themed container's
                    // content is the other branch of this same switch.
                    ThemeComponents.themedContainer(
                            CoroutineScopes.composableLambda(528061249, new MainContentLambda(activity, 1), composer),
                            composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                int j = MainActivity.STABLE;
                if (composer.shouldExecute(value & 1, (value & 3) != 2)) {
                    MainScreens.AppMainScreen(activity.misAppsState, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
        }
    }
}
