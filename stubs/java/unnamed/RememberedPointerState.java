package unnamed;

/** Stand-in for the ui library's remembered pointer state between events. */
public final class RememberedPointerState {
    public final long uptime;
    public final long screenPosition;
    public final boolean down;

    public RememberedPointerState(long uptime, long screenPosition, boolean down) {
        this.uptime = uptime;
        this.screenPosition = screenPosition;
        this.down = down;
    }
}
