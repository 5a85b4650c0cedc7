package unnamed;

import android.widget.LinearLayout;
import android.widget.ScrollView;
import kotlin.jvm.functions.Function3;

/** Stand-in for the toolkit's scrolling container: a ScrollView around a vertical column. */
public final class ScrollBoxes {
    public static void show(ScrollBox scope, Modifier modifier, Function3 content, Composer composer, int changed) {
        composer.open(new ScrollView(composer.context), modifier);
        LinearLayout column = composer.open(new LinearLayout(composer.context), null);
        column.setOrientation(LinearLayout.VERTICAL);
        content.invoke(scope, composer, 0);
        composer.close();
        composer.close();
    }
}
