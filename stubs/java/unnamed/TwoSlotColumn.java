package unnamed;

import android.widget.LinearLayout;

/** Stand-in for a toolkit layout of two slots: a vertical container holding both, in order. */
public final class TwoSlotColumn {
    public static void show(ComposeLambda first, Modifier modifier, ComposeLambda second, Composer composer, int changed) {
        LinearLayout column = composer.open(new LinearLayout(composer.context), modifier);
        column.setOrientation(LinearLayout.VERTICAL);
        first.invoke(composer, 0);
        second.invoke(composer, 0);
        composer.close();
    }
}
