package unnamed;

import android.widget.LinearLayout;

/** Stand-in for the toolkit's list container: a vertical container with the content's items. */
public final class LazyListColumn {
    public static void draw(Modifier modifier, ListState state, ComposeLambda content, Composer composer, int changed) {
        LinearLayout column = composer.open(new LinearLayout(composer.context), modifier);
        column.setOrientation(LinearLayout.VERTICAL);
        content.invoke(composer, 0);
        composer.close();
    }
}
