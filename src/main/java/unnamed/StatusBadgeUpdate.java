/*
 * Stores the arguments of one ThemeComponents.statusBadge call so it can be replayed with a new
 * composer.
 */
package unnamed;

import kotlin.Unit;

/** Restart block of statusBadge: replays the call with its arguments. */
public final class StatusBadgeUpdate implements ComposableFunction {
    public final String text;
    public final Modifier modifier;
    public final Kind badgeKind;
    public final int changed;
    public final int defaults;
    public final int kind;

    public StatusBadgeUpdate(String text, Modifier modifier, Kind badgeKind, int changed, int defaults, int kind) {
        this.text = text;
        this.modifier = modifier;
        this.badgeKind = badgeKind;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The replay passes text, modifier, badgeKind and the stored defaults. The stored changed
        // flags get bit 0 set before ChangedFlags.forRestart.
        ThemeComponents.statusBadge(text, modifier, badgeKind, (Composer) composer,
                ChangedFlags.forRestart(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
