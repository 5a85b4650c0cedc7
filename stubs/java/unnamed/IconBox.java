package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Stand-in for the toolkit's surfaces: a row filled with the colour, rounded by a RoundedCornerShape and outlined
 * by the border, holding the content; clickableSurface also runs onClick when clicked.
 */
public final class IconBox {
    public static void surface(Modifier modifier, SurfaceShape shape, long color, long contentColor, float elevation,
            Stroke border, ComposeLambda content, Composer composer, int changed, int defaults) {
        box(modifier, shape, color, border, content, composer);
    }

    /** Bit 4 of defaults leaves enabled to its default, true. */
    public static void clickableSurface(ThunkSupplier onClick, Modifier modifier, boolean enabled, SurfaceShape shape,
            long color, long contentColor, float elevation, Stroke border, Object interactionSource,
            ComposeLambda content, Composer composer, int changed, int defaults) {
        LinearLayout box = box(modifier, shape, color, border, content, composer);
        box.setOnClickListener(v -> onClick.get());
        box.setEnabled(enabled || (defaults & 4) != 0);
    }

    private static LinearLayout box(Modifier modifier, SurfaceShape shape, long color, Stroke border,
            ComposeLambda content, Composer composer) {
        LinearLayout box = new LinearLayout(composer.context);
        box.setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (6 * box.getResources().getDisplayMetrics().density);
        box.setPadding(2 * pad, pad, 2 * pad, pad);
        box.setBackground(background(box, shape, color, border));
        composer.open(box, modifier);
        content.invoke(composer, 0);
        composer.close();
        return box;
    }

    /** The fill, the corner of a RoundedCornerShape, and a border of a solid colour or of a gradient's first stop. */
    static GradientDrawable background(View view, SurfaceShape shape, long color, Stroke border) {
        float density = view.getResources().getDisplayMetrics().density;
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.toArgb(color));
        if (shape instanceof RoundedCornerShape) drawable.setCornerRadius(((RoundedCornerShape) shape).value * density);
        if (border != null) {
            long stroke = border.brush instanceof SolidBrush ? ((SolidBrush) border.brush).color
                    : ((Color) ((GradientBrush) border.brush).colors.get(0)).value;
            drawable.setStroke(Math.max(1, (int) (border.width * density)), Color.toArgb(stroke));
        }
        return drawable;
    }
}
