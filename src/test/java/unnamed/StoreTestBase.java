/*
 * Sets up each test with a fresh StoreServer serving files from stubs/server, points the app's
 * "servidor" preference at it and resets the static AppStore states. The helpers add packages to
 * Robolectric's package manager, walk the view tree, find a TextView by exact text and poll until
 * a condition holds. await idles the main looper while it waits, which lets background results
 * reach the views.
 */
package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import server.StoreServer;

/** The tests against the server stand-in: the app points at a fresh server, the store's static states reset. */
public abstract class StoreTestBase {
    /**
     * The package name that install and the assertions on mapState and "paquetes" use.
     */
    protected static final String NOTAS = "com.torlania.demo.notas";
    protected StoreServer server;
    protected Application app;

    @Before
    public void startServer() {
        // Port 0 lets the server bind any free port, and baseUrl reports the one it got.
        server = StoreServer.start(0, new File("stubs/server"));
        app = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the app reads the new address at once.
        prefs().edit().putString("servidor", server.baseUrl()).commit();
        // The store's states are static: each test starts signed out, with nothing loaded.
        AppStore.clearSession();
        AppStore.mapState.setValue(Collections.emptyMap());
        AppStore.messageState.setValue(null);
    }

    @After
    public void stopServer() {
        // Stops the server after each test, whether the test passed or failed.
        server.stop();
    }

    protected SharedPreferences prefs() {
        // Mode 0 is MODE_PRIVATE; "cyanstore" is the same file the app and StartupTest use.
        return app.getSharedPreferences("cyanstore", 0);
    }

    protected void install(String packageName, long versionCode) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        // The long version code is the number compared with the server's versions.
        info.setLongVersionCode(versionCode);
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /**
     * Depth-first with each parent before its children, so index 0 is the first match in layout
     * order.
     */
    protected static <T extends View> List<T> views(View view, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (type.isInstance(view)) out.add(type.cast(view));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(views(((ViewGroup) view).getChildAt(i), type));
            }
        }
        return out;
    }

    /**
     * Gives the first view whose text matches exactly, or null if none does. EditText and Button
     * views are TextViews too, so buttons can be found and clicked by their label.
     */
    protected static TextView find(View root, String text) {
        for (TextView view : views(root, TextView.class)) {
            if (view.getText().toString().equals(text)) return view;
        }
        return null;
    }

    /** Runs the main looper while the background work goes on, up to five seconds. */
    protected static void await(BooleanSupplier done) throws InterruptedException {
        // The condition is checked before each wait, so one already true returns at once;
        // otherwise the loop waits up to 100 × 50 ms = 5 s.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // One last check after the loop, so a condition met during the final idle still passes.
        if (!done.getAsBoolean()) throw new AssertionError("no se llegó al estado esperado");
    }

    protected static TextView await(View root, String text) throws InterruptedException {
        await(() -> {
            // Idling inside the condition lets every poll see the latest posted work.
            ShadowLooper.idleMainLooper();
            return find(root, text) != null;
        });
        return find(root, text);
    }
}
