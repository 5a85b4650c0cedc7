package unnamed;

/** Stand-in for the toolkit's rounded-corner shape: its corner radius in dp. */
public final class Dp implements IconSpec {
    public final float value;

    public Dp(float value) {
        this.value = value;
    }
}
