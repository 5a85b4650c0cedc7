/*
 * Stores the arguments of one ThemeComponents.uppercaseTitle call so it can be replayed with a new
 * composer.
 */
package unnamed;

import kotlin.Unit;

/** Restart block of uppercaseTitle: replays the call with its arguments. */
public final class UppercaseTitleUpdate implements ComposableFunction {
    public final String text;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public UppercaseTitleUpdate(String text, Modifier modifier, int changed, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // changed gets bit 0 set before ChangedFlags.forRestart, and defaults is passed through
        // unchanged.
        ThemeComponents.uppercaseTitle(text, modifier, (Composer) composer, ChangedFlags.forRestart(changed | 1),
                defaults);
        return Unit.INSTANCE;
    }
}
