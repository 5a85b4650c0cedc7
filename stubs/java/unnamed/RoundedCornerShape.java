package unnamed;

/** Stand-in for the toolkit's rounded-corner shape: its corner radius in dp. */
public final class RoundedCornerShape implements SurfaceShape {
    public final float value;

    public RoundedCornerShape(float value) {
        this.value = value;
    }
}
