/*
 * Stores every argument of one ThemeComponents.outlinedButton call so the call can be repeated
 * later with a fresh composer. invoke ignores its own flags argument and reuses the stored changed
 * and defaults values.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Restart block of outlinedButton: replays the call with its arguments. */
public final class OutlinedButtonUpdate implements ComposableFunction {
    public final String text;
    public final ThunkSupplier onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final Function3 trailing;
    public final int changed;
    public final int defaults;

    public OutlinedButtonUpdate(String text, ThunkSupplier onClick, Modifier modifier, boolean enabled,
            Function3 trailing, int changed, int defaults) {
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.trailing = trailing;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Bit 0 is ORed into the saved changed flags before ChangedFlags.forRestart converts them.
        // defaults passes through untouched, so the replay treats the same parameters as defaulted
        // as the first call did.
        ThemeComponents.outlinedButton(text, onClick, modifier, enabled, trailing, (Composer) composer,
                ChangedFlags.forRestart(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
