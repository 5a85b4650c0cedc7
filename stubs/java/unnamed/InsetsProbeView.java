package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

/**
 * Stand-in for androidx.activity EdgeToEdge's hidden decor child: a plain View that applies the bar
 * styles again when the configuration (for instance night mode) changes.
 */
public final class InsetsProbeView extends View {
    private final Runnable applyBarStyles;

    public InsetsProbeView(Runnable applyBarStyles, Context context) {
        super(context);
        this.applyBarStyles = applyBarStyles;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        applyBarStyles.run();
    }
}
