package unnamed;

import android.graphics.drawable.Drawable;

/** A navigation item of the main screen ("tienda", "misapps"): label, icon and what a click does. */
public final class NavItem {
    public final String id;
    public final String label;
    public final Drawable painter;
    public final ThunkSupplier onClick;

    public NavItem(String id, String label, Drawable painter, ThunkSupplier onClick) {
        this.id = id;
        this.label = label;
        this.painter = painter;
        this.onClick = onClick;
    }
}
