/*
 * Checks what CyanStoreApp.onCreate sets up: the AppStore context and clients, the
 * "actualizaciones" notification channel and a periodic Revisor job with id 1, with MainActivity's
 * content hosted in a ComposeHost. A second test calls onCreate again, first with a saved user as
 * JSON under "usuario" and then with broken JSON. Unlike the other tests, this class starts no
 * server and does not reset AppStore.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.view.ViewGroup;

import org.robolectric.RuntimeEnvironment;

import com.torlania.cyanstore.CyanStoreApp;
import com.torlania.cyanstore.MainActivity;
import com.torlania.cyanstore.Revisor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartupTest {
    @Test
    public void appStartsAndMainActivityShowsComposeHost() {
        Context app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof CyanStoreApp);
        assertNotNull(AppStore.appContext);
        assertNotNull(AppStore.apiClient);
        assertNotNull(AppStore.downloadClient);
        assertNotNull(app.getSystemService(NotificationManager.class).getNotificationChannel("actualizaciones"));
        JobInfo job = app.getSystemService(JobScheduler.class).getPendingJob(1);
        assertEquals(Revisor.class.getName(), job.getService().getClassName());
        // 21,600,000 ms is 6 × 3,600,000 ms, so the check runs every six hours.
        assertEquals(21600000L, job.getIntervalMillis());
        assertEquals(JobInfo.NETWORK_TYPE_ANY, job.getNetworkType());

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ViewGroup content = controller.get().findViewById(android.R.id.content);
        // MainActivity puts a ComposeHost as the first child of the content container.
        assertTrue(content.getChildAt(0) instanceof ComposeHost);
    }

    @Test
    public void startupRestoresUserAndSurvivesCorruptSession() {
        // A saved user is restored; a corrupt one leaves no user; a pending job is kept.
        Context app = RuntimeEnvironment.getApplication();
        JobScheduler scheduler = app.getSystemService(JobScheduler.class);
        JobInfo first = scheduler.getPendingJob(1);
        app.getSharedPreferences("cyanstore", 0).edit()
                .putString("usuario", "{\"id\":\"7\",\"correo\":\"ana@example.com\",\"nombre\":\"Ana\"}").commit();
        ((CyanStoreApp) app).onCreate();
        UserSession user = (UserSession) AppStore.userState.getValue();
        assertEquals("Ana", user.name);
        // With no role in the saved JSON, the role defaults to "usuario".
        assertEquals("usuario", user.role);
        // The same JobInfo instance shows that a second onCreate leaves the existing job alone
        // instead of scheduling it again.
        assertSame(first, scheduler.getPendingJob(1));

        app.getSharedPreferences("cyanstore", 0).edit().putString("usuario", "{roto").commit();
        ((CyanStoreApp) app).onCreate();
        // Unparseable JSON under "usuario" makes onCreate leave the user empty instead of
        // throwing.
        assertNull(AppStore.userState.getValue());
    }
}
