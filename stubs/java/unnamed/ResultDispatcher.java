package unnamed;

import android.app.Instrumentation;
import android.content.Intent;
import java.util.HashMap;
import java.util.Map;

/** Stand-in for androidx's activity result registry: it keeps each request's latest result. */
public class ResultDispatcher {
    public final Map<Integer, Object> results = new HashMap<>();

    public void dispatchResult(int requestCode, int resultCode, Intent data) {
        results.put(requestCode, new Instrumentation.ActivityResult(resultCode, data));
    }

    public void onResult(int requestCode, Object result) {
        results.put(requestCode, result);
    }
}
