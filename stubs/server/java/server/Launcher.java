package server;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.torlania.cyanstore.MainActivity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start (README): Robolectric plays Android, which has already created CyanStoreApp; this
 * starts the store's stand-in server, points the "servidor" setting at it, opens MainActivity as
 * the launcher does and prints what the screen shows. The run ends once the screen is printed.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
    @Test
    public void start() throws Exception {
        StoreServer server = StoreServer.start(0, new File("stubs/server"));
        try {
            Context app = RuntimeEnvironment.getApplication();
            app.getSharedPreferences("cyanstore", 0).edit().putString("servidor", server.baseUrl()).commit();
            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setClass(app, MainActivity.class);
            MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
            // Robolectric runs the main looper only when it is idled, unlike a device, so queued
            // work gets twenty rounds about 100 ms apart (about two seconds), and anything later
            // is not printed.
            for (int i = 0; i < 20; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(100);
            }
            System.out.println("== CyanStore en " + server.baseUrl() + " ==");
            print(activity.findViewById(android.R.id.content));
        } finally {
            server.stop();
        }
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof EditText) {
            System.out.println("[campo] " + ((EditText) view).getHint() + ": " + ((EditText) view).getText());
        } else if (view instanceof Button) {
            System.out.println("[botón] " + ((Button) view).getText());
        } else if (view instanceof TextView) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
