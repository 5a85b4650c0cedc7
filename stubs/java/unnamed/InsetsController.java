package unnamed;

import android.graphics.Color;
import android.view.View;
import android.view.Window;

/**
 * Stand-in for androidx.activity EdgeToEdge's base controller (below API 28): makes the window draw
 * behind transparent status and navigation bars.
 */
public class InsetsController {
    public void applyTo(Window window) {
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
    }
}
