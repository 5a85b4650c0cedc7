package unnamed;

/** Stand-in for the ui library's fixed-size scratch buffer. */
public final class SizedBuffer {
    public final float[] data;

    public SizedBuffer(int size) {
        data = new float[size];
    }
}
