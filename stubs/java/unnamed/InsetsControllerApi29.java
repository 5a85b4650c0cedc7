package unnamed;

import android.view.Window;

/** Stand-in for androidx.activity EdgeToEdge's API 29 controller: also turns off the bars' contrast scrims. */
public class InsetsControllerApi29 extends InsetsControllerApi28 {
    @Override
    public void applyTo(Window window) {
        super.applyTo(window);
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(false);
    }
}
