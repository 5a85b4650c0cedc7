package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torlania.cyanstore.CyanStoreApp;
import com.torlania.cyanstore.InstalarReceiver;
import com.torlania.cyanstore.MainActivity;
import com.torlania.cyanstore.Revisor;

import java.io.File;
import java.lang.reflect.Constructor;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.Collections;
import java.util.Map;
import java.util.function.BooleanSupplier;

import kotlinx.coroutines.Job;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowJobService;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNotificationManager;

import server.StoreServer;

@RunWith(RobolectricTestRunner.class)
public class RevisorTest {
    private static final String NOTAS = "com.torlania.demo.notas";
    private StoreServer server;
    private Context app;

    @Before
    public void setUp() {
        server = StoreServer.start(0, new File("stubs/server"));
        app = RuntimeEnvironment.getApplication();
        prefs().edit().putString("servidor", server.baseUrl()).commit();
        AppStore.clearSession();
        AppStore.mapState.setValue(EmptyMap.INSTANCE);
        AppStore.messageState.setValue(null);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void checkNotifiesNewerVersionsAndOpensMisApps() throws Exception {
        install(NOTAS, 2);
        AppStore.signIn("ana@torlania.test", "cyan1234");
        AppStore.ensureLoaded(); // the loaded list runs refreshPackages, which saves "paquetes"
        await(() -> Long.valueOf(2).equals(((Map) AppStore.mapState.getValue()).get(NOTAS)));
        assertTrue(prefs().getStringSet("paquetes", null).contains(NOTAS));
        ShadowNotificationManager notes = shadowOf(app.getSystemService(NotificationManager.class));

        runCheck(); // up to date: no notification
        assertEquals(0, notes.size());

        install(NOTAS, 1);
        runCheck();
        assertEquals(1, notes.size());
        Notification note = notes.getAllNotifications().get(0);
        assertEquals("actualizaciones", note.getChannelId());
        assertEquals("Notas", note.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent open = shadowOf(note.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        assertTrue(open.getBooleanExtra("mis_apps", false));
    }

    @Test
    public void stopCancelsTheRunningCheck() throws Exception {
        Revisor revisor = Robolectric.buildService(Revisor.class).create().get();
        JobParameters params = params();
        assertTrue(revisor.onStopJob(params)); // never started: nothing to cancel
        // A server that never answers keeps the check running until the socket closes.
        try (ServerSocket silent = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            prefs().edit().putString("servidor", "http://127.0.0.1:" + silent.getLocalPort()).putString("token", "t")
                    .putStringSet("paquetes", Collections.singleton(NOTAS)).commit();
            install(NOTAS, 1);
            assertTrue(revisor.onStartJob(params));
            Job job = revisor.job;
            assertTrue(job.isActive());
            assertTrue(revisor.onStopJob(params));
            assertTrue(job.isCancelled());
        }
    }

    @Test
    public void installedPackageJoinsMisAppsOnResumeAndAfterInstall() throws Exception {
        AppStore.signIn("ana@torlania.test", "cyan1234");
        AppStore.userState.setValue(null);
        ((CyanStoreApp) app).onCreate();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("mis_apps", true)).setup();
        View root = controller.get().findViewById(android.R.id.content);
        await(() -> prefs().getStringSet("paquetes", null) != null);
        ShadowLooper.idleMainLooper();
        assertEquals(null, find(root, "Notas"));

        install(NOTAS, 1); // while the activity is in the background
        controller.pause().resume();
        await(root, "Notas");
        assertNotNull(find(root, "1")); // the badge: one update

        install("com.torlania.demo.linterna", 10);
        new InstalarReceiver().onReceive(app, new Intent()
                .putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_SUCCESS)
                .putExtra("paquete", "com.torlania.demo.linterna"));
        await(root, "Linterna");
        assertNotNull(find(root, "1")); // Linterna 10 is the newest
    }

    private void runCheck() throws Exception {
        Revisor revisor = Robolectric.buildService(Revisor.class).create().get();
        assertTrue(revisor.onStartJob(params()));
        ShadowJobService shadow = Shadow.extract(revisor);
        await(shadow::getIsJobFinished);
    }

    /** JobParameters has no public constructor; the hidden one takes nulls and defaults. */
    private static JobParameters params() throws Exception {
        Constructor<?> constructor = JobParameters.class.getConstructors()[0];
        Class<?>[] types = constructor.getParameterTypes();
        Object[] args = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            if (types[i] == int.class) args[i] = 0;
            if (types[i] == boolean.class) args[i] = false;
        }
        return (JobParameters) constructor.newInstance(args);
    }

    private void install(String packageName, long versionCode) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.setLongVersionCode(versionCode);
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    private SharedPreferences prefs() {
        return app.getSharedPreferences("cyanstore", 0);
    }

    private static TextView find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Runs the main looper while the background work goes on, up to five seconds. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        if (!done.getAsBoolean()) throw new AssertionError("no se llegó al estado esperado");
    }

    private static void await(View root, String text) throws InterruptedException {
        await(() -> {
            ShadowLooper.idleMainLooper();
            return find(root, text) != null;
        });
    }
}
