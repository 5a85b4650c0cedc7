package unnamed;

import android.content.res.ColorStateList;
import android.widget.ProgressBar;

/** Stand-in for the toolkit's circular progress indicator: an indeterminate ProgressBar in the colour. */
public final class CircularProgress {
    public static void show(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            float gapSize, Composer composer, int changed, int defaults) {
        ProgressBar bar = new ProgressBar(composer.context);
        bar.setIndeterminateTintList(ColorStateList.valueOf(Color.toArgb(color)));
        composer.emit(bar, modifier);
    }
}
