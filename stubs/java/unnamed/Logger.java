package unnamed;

import android.util.Log;

/** Stand-in for the toolkit's logger. */
public final class Logger {
    public static void warn(String message) {
        Log.w("TextInput", message);
    }
}
