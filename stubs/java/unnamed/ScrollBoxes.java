package unnamed;

import android.widget.LinearLayout;
import android.widget.ScrollView;
import kotlin.jvm.functions.Function3;

/**
 * Stand-in for the toolkit's scrolling container: a ScrollView around a vertical column. The scroll
 * position is remembered state, so the fresh view of each composition opens where the last one was.
 */
public final class ScrollBoxes {
    public static void show(ScrollBox scope, Modifier modifier, Function3 content, Composer composer, int changed) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerKt.EMPTY) {
            remembered = new int[1];
            composer.updateRememberedValue(remembered);
        }
        int[] position = (int[]) remembered;
        ScrollView scroll = composer.open(new ScrollView(composer.context), modifier);
        scroll.setOnScrollChangeListener((v, x, y, oldX, oldY) -> position[0] = y);
        scroll.addOnLayoutChangeListener((v, l, t, r, b, oldL, oldT, oldR, oldB) -> v.scrollTo(0, position[0]));
        LinearLayout column = composer.open(new LinearLayout(composer.context), null);
        column.setOrientation(LinearLayout.VERTICAL);
        content.invoke(scope, composer, 0);
        composer.close();
        composer.close();
    }
}
