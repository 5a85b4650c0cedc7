package unnamed;

import android.view.Gravity;
import android.widget.LinearLayout;

/** Stand-in for the toolkit's badged box: a row with the content followed by its badge. */
public final class BadgedBox {
    public static void show(ComposeLambda badge, Modifier modifier, ComposeLambda content, Composer composer,
            int changed) {
        LinearLayout row = new LinearLayout(composer.context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        composer.open(row, modifier);
        content.invoke(null, composer, 0);
        badge.invoke(null, composer, 0);
        composer.close();
    }
}
