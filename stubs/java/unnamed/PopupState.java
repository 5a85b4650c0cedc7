package unnamed;

/** Stand-in for a toolkit popup's state: the scale it is shown at. */
public final class PopupState {
    public final ScaleContext scale;

    public PopupState(ScaleContext scale) {
        this.scale = scale;
    }
}
