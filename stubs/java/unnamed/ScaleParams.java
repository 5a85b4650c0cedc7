package unnamed;

/** Stand-in for a toolkit scale modifier element. */
public final class ScaleParams {
    public final float scale;
    public final boolean clip;

    public ScaleParams(float scale, boolean clip) {
        this.scale = scale;
        this.clip = clip;
    }
}
