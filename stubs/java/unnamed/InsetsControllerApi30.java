package unnamed;

import android.graphics.Color;
import android.view.Window;
import android.view.WindowManager;

/**
 * Stand-in for androidx.activity EdgeToEdge's API 30 controller: transparent bars, decor not fitting
 * the system windows, content in every cutout, no contrast scrims.
 */
public class InsetsControllerApi30 extends InsetsController {
    @Override
    public void applyTo(Window window) {
        window.setDecorFitsSystemWindows(false);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(false);
        window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
    }
}
