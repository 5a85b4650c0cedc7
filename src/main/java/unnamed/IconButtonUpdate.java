package unnamed;

import kotlin.Unit;

/** Restart block of iconButton: replays the call with its arguments. */
public final class IconButtonUpdate implements ComposableFunction {
    public final Modifier modifier;
    public final IconSpec size;
    public final ThunkSupplier onClick;
    public final ShapeSpec padding;
    public final ComposeLambda icon;
    public final int changed;
    public final int defaults;

    public IconButtonUpdate(Modifier modifier, IconSpec size, ThunkSupplier onClick, ShapeSpec padding,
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
