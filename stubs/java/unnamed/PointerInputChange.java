/*
 * Only immutable fields: unlike the ui library's PointerInputChange, this stub has no consume() or
 * isConsumed state.
 */
package unnamed;

import java.util.List;

/** Stand-in for the ui library's pointer change: a pointer now and as it was in the previous event. */
public final class PointerInputChange {
    public final long id;
    public final long uptime;
    public final long position;
    public final boolean down;
    public final float pressure;
    public final long previousUptime;
    public final long previousPosition;
    public final boolean previousDown;
    public final int type;
    public final List<?> historical;
    public final long scrollDelta;
    public final long originalPosition;
    public final int buttons;
    public final int metaState;

    public PointerInputChange(long id, long uptime, long position, boolean down, float pressure, long previousUptime,
                       long previousPosition, boolean previousDown, int type, List<?> historical, long scrollDelta,
                       long originalPosition, int buttons, int metaState) {
        this.id = id;
        this.uptime = uptime;
        this.position = position;
        this.down = down;
        this.pressure = pressure;
        this.previousUptime = previousUptime;
        this.previousPosition = previousPosition;
        this.previousDown = previousDown;
        this.type = type;
        this.historical = historical;
        this.scrollDelta = scrollDelta;
        this.originalPosition = originalPosition;
        this.buttons = buttons;
        this.metaState = metaState;
    }
}
