package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

/**
 * Stand-in for androidx.activity EdgeToEdge's hidden decor child: a plain View that applies the bar
 * styles again when the configuration (for instance night mode) changes.
 */
public final class InsetsProbeView extends View {
    private final Runnable helper;

    public InsetsProbeView(Runnable helper, Context context) {
        super(context);
        this.helper = helper;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        helper.run();
    }
}
