package unnamed;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

/** Stand-in for the toolkit's Text: a TextView in the colour (unless unset) with the style's size and weight. */
public final class TextLabels {
    public static void text(String text, Modifier modifier, long color, long fontSize, long letterSpacing,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, SpanStyle style,
            Composer composer, int changed, int changed1, int defaults) {
        TextView view = new TextView(composer.context);
        view.setText(text);
        if (color != Color.unset) view.setTextColor(Color.toArgb(color));
        if (style != null) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, style.fontSize);
            if (style.weight != null && style.weight.weight >= 600) view.setTypeface(Typeface.DEFAULT_BOLD);
        }
        composer.emit(view, modifier);
    }
}
