package unnamed;

import android.view.Window;
import android.view.WindowManager;

/** Stand-in for androidx.activity EdgeToEdge's API 28 controller: also draws into the display cutout. */
public class InsetsControllerApi28 extends InsetsController {
    @Override
    public void applyTo(Window window) {
        super.applyTo(window);
        window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
