package unnamed;

/** Stand-in for the toolkit's border stroke: a width (dp) and a brush (SolidBrush or GradientBrush). */
public final class Stroke {
    public final float width;
    public final Object brush;

    public Stroke(float width, Object brush) {
        this.width = width;
        this.brush = brush;
    }
}
