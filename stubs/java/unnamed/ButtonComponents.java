package unnamed;

import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the toolkit's buttons: an android Button showing the text that its content emits,
 * in the button colours, whose click runs onClick. The outlined button's tokens are positions in
 * the colour scheme (primary, onSurface).
 */
public final class ButtonComponents {
    public static final int contentColorToken = 0;
    public static final int disabledContentColorToken = 16;
    public static final float disabledContentAlpha = 0.38f;

    public static void button(ThunkSupplier onClick, Modifier modifier, boolean enabled, RoundedCornerShape shape,
            ButtonColors colors, Object elevation, Stroke border, Object contentPadding, ComposeLambda content,
            Composer composer, int changed, int defaults) {
        show(onClick, modifier, enabled, shape, colors, border, content, composer);
    }

    public static void outlinedButton(ThunkSupplier onClick, Modifier modifier, boolean enabled,
            RoundedCornerShape shape, ButtonColors colors, Stroke border, Object contentPadding, ComposeLambda content,
            Composer composer, int changed) {
        show(onClick, modifier, enabled, shape, colors, border, content, composer);
    }

    private static void show(ThunkSupplier onClick, Modifier modifier, boolean enabled, RoundedCornerShape shape,
            ButtonColors colors, Stroke border, ComposeLambda content, Composer composer) {
        // The content runs into a scratch row that is taken out again; its texts label the button.
        LinearLayout scratch = composer.open(new LinearLayout(composer.context), null);
        content.invoke(null, composer, 0);
        composer.close();
        ((ViewGroup) scratch.getParent()).removeView(scratch);
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < scratch.getChildCount(); i++) {
            if (scratch.getChildAt(i) instanceof TextView) text.append(((TextView) scratch.getChildAt(i)).getText());
        }
        Button button = new Button(composer.context);
        button.setText(text);
        button.setEnabled(enabled);
        button.setTextColor(Color.toArgb(enabled ? colors.contentColor : colors.disabledContentColor));
        button.setBackground(IconBox.background(button, shape,
                enabled ? colors.containerColor : colors.disabledContainerColor, border));
        button.setOnClickListener(v -> onClick.get());
        composer.emit(button, modifier);
    }
}
