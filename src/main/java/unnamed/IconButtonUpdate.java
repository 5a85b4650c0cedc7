/*
 * Stores every argument of a ThemeComponents.iconButton call, so the composer's restart scope can
 * run the button again with the same values. invoke ignores the changed value it receives. It
 * passes the stored changed flags with the lowest bit set, together with the stored defaults, the
 * same way AppMainScreen restarts itself.
 */
package unnamed;

import kotlin.Unit;

/** Restart block of iconButton: replays the call with its arguments. */
public final class IconButtonUpdate implements ComposableFunction {
    public final Modifier modifier;
    public final SurfaceShape size;
    public final ThunkSupplier onClick;
    public final PaddingSpec padding;
    public final ComposeLambda icon;
    public final int changed;
    public final int defaults;

    public IconButtonUpdate(Modifier modifier, SurfaceShape size, ThunkSupplier onClick, PaddingSpec padding,
            ComposeLambda icon, int changed, int defaults) {
        this.modifier = modifier;
        this.size = size;
        this.onClick = onClick;
        this.padding = padding;
        this.icon = icon;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ThemeComponents.iconButton(modifier, size, onClick, padding, icon, (Composer) composer,
                ChangedFlags.forRestart(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
