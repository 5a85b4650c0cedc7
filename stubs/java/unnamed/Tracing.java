package unnamed;

import android.os.Trace;

/** Stand-in for the tracing library: a counter goes to the platform's trace. */
public final class Tracing {
    public static void counter(String name, int value) {
        Trace.setCounter(name, value);
    }
}
