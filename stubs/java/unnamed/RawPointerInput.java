package unnamed;

import java.util.List;

/** Stand-in for the ui library's raw pointer input: one pointer in one event (positions packed). */
public final class RawPointerInput {
    public final long id;
    public final long uptime;
    public final long screenPosition;
    public final long position;
    public final boolean down;
    public final float pressure;
    public final int type;
    public final List<?> historical;
    public final long scrollDelta;
    public final long originalPosition;
    public final int buttons;
    public final int metaState;

    public RawPointerInput(long id, long uptime, long screenPosition, long position, boolean down, float pressure,
                    int type, List<?> historical, long scrollDelta, long originalPosition, int buttons, int metaState) {
        this.id = id;
        this.uptime = uptime;
        this.screenPosition = screenPosition;
        this.position = position;
        this.down = down;
        this.pressure = pressure;
        this.type = type;
        this.historical = historical;
        this.scrollDelta = scrollDelta;
        this.originalPosition = originalPosition;
        this.buttons = buttons;
        this.metaState = metaState;
    }
}
