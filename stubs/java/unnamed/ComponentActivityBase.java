package unnamed;

import android.app.Activity;

/**
 * Stand-in for androidx.activity.ComponentActivity: a plain platform Activity, so onCreate,
 * onNewIntent and onResume chain straight to the platform's.
 */
public class ComponentActivityBase extends Activity {
}
