package unnamed;

import android.content.Intent;

/** Intent reads of API 33 and later. */
public final class IntentApi33 {
    public static Object parcelableIntent(Intent intent) {
        return intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
    }
}
