package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/** Stand-in for the toolkit's Icon: an ImageView showing the painter, tinted unless bit 8 of defaults is set. */
public final class IconImage {
    public static void show(Drawable painter, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        ImageView view = new ImageView(composer.context);
        view.setImageDrawable(painter);
        view.setContentDescription(contentDescription);
        if ((defaults & 8) == 0 && tint != Color.unset) view.setColorFilter(Color.toArgb(tint));
        composer.emit(view, modifier);
    }
}
