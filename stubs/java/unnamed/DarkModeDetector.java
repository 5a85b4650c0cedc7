package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

/**
 * Stand-in for androidx.activity SystemBarStyle's dark-mode detector (lambda case `kind`): tells
 * whether the resources are in night mode.
 */
public final class DarkModeDetector {
    public final int kind;

    public DarkModeDetector(int kind) {
        this.kind = kind;
    }

    public boolean isDark(Resources resources) {
        return (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
