/*
 * Serves two composable roles, chosen by kind. Kind 20 calls ThemeComponents.iconWithText again
 * with the stored text, modifier and changed flags. Any other kind wraps the stored icon in a
 * padded LinearLayout. The two public constructors fill separate fields, so the padded path needs
 * padding and icon, and the replay needs text and modifier.
 */
package unnamed;

import android.widget.LinearLayout;

import kotlin.Unit;

/** Kind 19 is iconButton's content (the icon inside the padding); kind 20 replays iconWithText. */
public final class IconWithTextUpdate implements ComposableFunction {
    public final int kind;
    public final int changed;
    public final PaddingSpec padding;
    public final ComposeLambda icon;
    public final String text;
    public final Modifier modifier;

    /**
     * The argument order differs between the constructors: this one takes kind first, and the
     * other takes changed first.
     */
    public IconWithTextUpdate(int kind, PaddingSpec padding, ComposeLambda icon) {
        this(kind, 0, padding, icon, null, null);
    }

    public IconWithTextUpdate(int changed, int kind, String text, Modifier modifier) {
        this(kind, changed, null, null, text, modifier);
    }

    private IconWithTextUpdate(int kind, int changed, PaddingSpec padding, ComposeLambda icon, String text,
            Modifier modifier) {
        this.kind = kind;
        this.changed = changed;
        this.padding = padding;
        this.icon = icon;
        this.text = text;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if (kind == 20) {
            ThemeComponents.iconWithText(text, modifier, composer, ChangedFlags.forRestart(changed | 1));
        } else {
            // The cast means padding must be a PaddingValues for this path.
            PaddingValues p = (PaddingValues) padding;
            // Padding is given in dp; multiplying by the screen density and truncating gives
            // pixels, so 8 dp at density 2.75 becomes 22.
            float density = composer.context.getResources().getDisplayMetrics().density;
            LinearLayout box = new LinearLayout(composer.context);
            box.setPadding((int) (p.start * density), (int) (p.top * density), (int) (p.end * density),
                    (int) (p.bottom * density));
            // The icon is composed between open and close, so it lands inside the padded box.
            composer.open(box, null);
            icon.invoke(composer, 0);
            composer.close();
        }
        return Unit.INSTANCE;
    }
}
