package unnamed;

/** The refresh control's click target: runs its onClick. */
public final class ClickTarget implements ClickHandler {
    public final ThunkSupplier onClick;

    public ClickTarget(ThunkSupplier onClick) {
        this.onClick = onClick;
    }

    @Override
    public Object get() {
        return onClick.get();
    }
}
