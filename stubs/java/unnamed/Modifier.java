package unnamed;

/**
 * Stand-in for the toolkit's Modifier: a chain of plain size hints (dp) that the view stand-ins
 * apply to their views; NaN means unset.
 */
public class Modifier {
    public final Modifier outer;
    public final float width;
    public final float height;
    public final float minHeight;

    public Modifier(Modifier outer, float width, float height, float minHeight) {
        this.outer = outer;
        this.width = width;
        this.height = height;
        this.minHeight = minHeight;
    }

    /** Applies the chain's size hints to a view's layout parameters. */
    public void applyTo(android.view.View view) {
        float density = view.getResources().getDisplayMetrics().density;
        for (Modifier m = this; m != null; m = m.outer) {
            android.view.ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params == null) {
                params = new android.view.ViewGroup.LayoutParams(-2, -2);
            }
            if (!Float.isNaN(m.width)) params.width = (int) (m.width * density);
            if (!Float.isNaN(m.height)) params.height = (int) (m.height * density);
            if (!Float.isNaN(m.minHeight)) view.setMinimumHeight((int) (m.minHeight * density));
            view.setLayoutParams(params);
        }
    }
}
