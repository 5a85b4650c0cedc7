package unnamed;

import java.util.regex.Matcher;

/** Stand-in for Kotlin's regex helper that finds the next match (i), and for the toolkit's refresh control (a). */
public final class yk {
    /** The next match of matcher in input from index from, or null when there is none. */
    public static hl0 i(Matcher matcher, int from, CharSequence input) {
        return matcher.find(from) ? new hl0(matcher) : null;
    }

    /** Stand-in for the toolkit's refresh control: a Button "Recargar" in the colour that runs target. */
    public static void a(b10 target, long color, Composer composer, int changed) {
        android.widget.Button button = new android.widget.Button(composer.context);
        button.setText("Recargar");
        button.setTextColor(Color.toArgb(color));
        button.setOnClickListener(v -> target.get());
        composer.emit(button, null);
    }
}
