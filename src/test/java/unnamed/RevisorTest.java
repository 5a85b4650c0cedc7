/*
 * Tests cover the Revisor job service and the refresh of the installed list. A check reads the
 * package names saved under "paquetes" and compares their installed versions with the server's.
 * For each newer version it posts a notification on the "actualizaciones" channel, and tapping
 * that notification opens MainActivity on the "mis_apps" list. runCheck starts a fresh service and
 * waits until ShadowJobService reports the job finished. params builds the JobParameters that both
 * onStartJob and onStopJob need. The installed list is also refreshed when the activity resumes
 * and when InstalarReceiver reports a successful install.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobParameters;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.view.View;

import com.torlania.cyanstore.CyanStoreApp;
import com.torlania.cyanstore.InstalarReceiver;
import com.torlania.cyanstore.MainActivity;
import com.torlania.cyanstore.Revisor;

import java.lang.reflect.Constructor;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.Collections;
import java.util.Map;

import kotlinx.coroutines.Job;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowJobService;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class RevisorTest extends StoreTestBase {
    @Test
    public void checkNotifiesNewerVersionsAndOpensMisApps() throws Exception {
        install(NOTAS, 2);
        AppStore.signIn("ana@torlania.test", "cyan1234");
        AppStore.ensureLoaded(); // the loaded list runs refreshPackages, which saves "paquetes"
        // mapState maps each package name to its installed version; the test waits until Notas
        // appears at version 2.
        await(() -> Long.valueOf(2).equals(((Map) AppStore.mapState.getValue()).get(NOTAS)));
        // The check only asks about packages saved here, so Notas must be in the set before
        // runCheck.
        assertTrue(prefs().getStringSet("paquetes", null).contains(NOTAS));
        ShadowNotificationManager notes = shadowOf(app.getSystemService(NotificationManager.class));

        runCheck(); // up to date: no notification
        assertEquals(0, notes.size());

        // Installing Notas 1 over version 2 makes the server's version newer.
        install(NOTAS, 1);
        runCheck();
        assertEquals(1, notes.size());
        Notification note = notes.getAllNotifications().get(0);
        assertEquals("actualizaciones", note.getChannelId());
        assertEquals("Notas", note.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The saved intent is the one the notification's PendingIntent would start.
        Intent open = shadowOf(note.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        assertTrue(open.getBooleanExtra("mis_apps", false));
    }

    @Test
    public void stopCancelsTheRunningCheck() throws Exception {
        Revisor revisor = Robolectric.buildService(Revisor.class).create().get();
        JobParameters params = params();
        // onStopJob returns true even when no check was ever started.
        assertTrue(revisor.onStopJob(params)); // never started: nothing to cancel
        // A server that never answers keeps the check running until the socket closes.
        try (ServerSocket silent = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            // The check reads the server address, the token and the package set from the
            // preferences, so pointing "servidor" at the silent socket makes it hang.
            prefs().edit().putString("servidor", "http://127.0.0.1:" + silent.getLocalPort()).putString("token", "t")
                    .putStringSet("paquetes", Collections.singleton(NOTAS)).commit();
            install(NOTAS, 1);
            // true means the work goes on in the background after onStartJob returns.
            assertTrue(revisor.onStartJob(params));
            Job job = revisor.job;
            assertTrue(job.isActive());
            // Returning true from onStopJob asks the scheduler to run the job again later, while
            // the running coroutine is cancelled.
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
        // The saved "paquetes" set shows that the first load of the installed list has finished.
        await(() -> prefs().getStringSet("paquetes", null) != null);
        ShadowLooper.idleMainLooper();
        assertEquals(null, find(root, "Notas"));

        install(NOTAS, 1); // while the activity is in the background
        // A pause and resume refreshes the installed list, which picks up a package installed
        // while the activity was away.
        controller.pause().resume();
        await(root, "Notas");
        assertNotNull(find(root, "1")); // the badge: one update

        install("com.torlania.demo.linterna", 10);
        // A STATUS_SUCCESS result that names the package triggers the same refresh without a
        // resume.
        new InstalarReceiver().onReceive(app, new Intent()
                .putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_SUCCESS)
                .putExtra("paquete", "com.torlania.demo.linterna"));
        await(root, "Linterna");
        // Adding Linterna leaves the update count at one, which still comes from Notas.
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
        // The first public constructor is the only one used, and its arguments are filled
        // according to their parameter types.
        Constructor<?> constructor = JobParameters.class.getConstructors()[0];
        Class<?>[] types = constructor.getParameterTypes();
        Object[] args = new Object[types.length];
        // newInstance rejects null for a primitive parameter, so int and boolean slots get 0 and
        // false while every other slot stays null.
        for (int i = 0; i < types.length; i++) {
            if (types[i] == int.class) args[i] = 0;
            if (types[i] == boolean.class) args[i] = false;
        }
        return (JobParameters) constructor.newInstance(args);
    }

}
