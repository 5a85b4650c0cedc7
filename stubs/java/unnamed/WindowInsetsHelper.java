package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Build;
import android.view.View;
import android.view.WindowInsetsController;

/**
 * Stand-in for androidx.activity EdgeToEdge's style step: applies the status and navigation bar
 * styles to the window (dark icons on a light theme, light icons on a dark one).
 */
public final class WindowInsetsHelper implements Runnable {
    public final InsetsController controller;
    public final SystemBarStyle statusStyle, navigationStyle;
    public final Activity activity;
    public final View decorView;

    public WindowInsetsHelper(InsetsController controller, SystemBarStyle statusStyle, SystemBarStyle navigationStyle,
                              Activity activity, View decorView) {
        this.controller = controller;
        this.statusStyle = statusStyle;
        this.navigationStyle = navigationStyle;
        this.activity = activity;
        this.decorView = decorView;
    }

    @Override
    public void run() {
        // Only the bars' icon appearance is set; androidx.activity's EdgeToEdge also lays the
        // window out behind the bars and sets their colours, which this stub leaves unchanged.
        Resources res = decorView.getResources();
        boolean lightStatus = !statusStyle.detectDarkMode.isDark(res);
        boolean lightNavigation = !navigationStyle.detectDarkMode.isDark(res);
        if (Build.VERSION.SDK_INT >= 30) {
            int status = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
            int navigation = WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS;
            activity.getWindow().getInsetsController().setSystemBarsAppearance(
                    (lightStatus ? status : 0) | (lightNavigation ? navigation : 0), status | navigation);
        } else {
            int status = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, navigation = View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            int flags = decorView.getSystemUiVisibility() & ~(status | navigation);
            decorView.setSystemUiVisibility(flags | (lightStatus ? status : 0) | (lightNavigation ? navigation : 0));
        }
    }
}
