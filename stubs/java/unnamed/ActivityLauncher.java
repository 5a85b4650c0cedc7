package unnamed;

import android.content.Context;
import java.util.Objects;
import java.util.concurrent.Executor;

/**
 * Stand-in for two toolkit/androidx entry points: the composition's launched effect and the
 * profile installer's write.
 */
public final class ActivityLauncher {
    /** The profile installer's default diagnostics callback: it ignores what it is told. */
    public static final Disposable DEFAULT_CALLBACK = result -> kotlin.Unit.INSTANCE;

    /** Runs block when key differs from the key of the previous composition at this point. */
    public static void launchEffect(ComposableFunction block, Composer composer, Object key) {
        Object last = composer.rememberedValue();
        composer.updateRememberedValue(key);
        if (!Objects.equals(last, key)) block.invoke(null, null);
    }

    /** Writes the app's baseline profile; this build ships none, so there is nothing to write. */
    public static void execute(Context context, Executor executor, Disposable callback, boolean force) {
    }
}
