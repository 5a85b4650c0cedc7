package unnamed;

import android.graphics.Canvas;

/**
 * Stand-in for the ui library's draw scope, and the holder of the API client's three suppliers:
 * the base URL, the token, and what a 401 does. Its canvas is made on first use.
 */
public final class ScopeHolder {
    public final Object urlSupplier;
    public final Object tokenSupplier;
    public final Object delegate;
    private Canvas canvas;
    private long size;

    public ScopeHolder(Object urlSupplier, Object tokenSupplier, Object delegate) {
        this.urlSupplier = urlSupplier;
        this.tokenSupplier = tokenSupplier;
        this.delegate = delegate;
    }

    public Canvas canvas() {
        if (canvas == null) canvas = new Canvas();
        return canvas;
    }

    /** The size as two float bit patterns, width high and height low. */
    public long sizePacked() {
        return size;
    }

    public void setSize(long packed) {
        size = packed;
    }
}
