/*
 * Draws one navigation item's icon: invoke ignores its scope and flags arguments and hands the
 * item's Drawable to IconImage.show with the composer it receives.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The icon of a navigation item, inside its badged box. */
public final class NavItemIcon implements Function3 {
    public final int kind;
    public final NavItem item;

    public NavItemIcon(int kind, NavItem item) {
        this.kind = kind;
        this.item = item;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        IconImage.show(item.painter, null, null, 0L, (Composer) composer, 48, 12);
        return Unit.INSTANCE;
    }
}
