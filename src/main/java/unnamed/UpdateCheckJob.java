/*
 * Runs one update check for a JobService. It reads the package names saved under "paquetes", turns
 * them into installed versionCodes through PackagesRunner.installedVersions, asks the API for
 * newer versions, and posts one notification listing the app names. Any Exception is logged and
 * swallowed, so jobFinished is reached on success, on an empty result and on failure.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.torlania.cyanstore.MainActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The background check's job: asks the server for updates of the installed store apps and, if
 * there are any, posts a notification that opens "Mis apps". Always finishes the job.
 */
public final class UpdateCheckJob implements Function2 {
    public final JobService service;
    public final JobParameters params;

    public UpdateCheckJob(JobService service, JobParameters params, Object unused, int defaultsMask) {
        this.service = service;
        this.params = params;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        try {
            HashMap installed = PackagesRunner.installedVersions(service, service.getSharedPreferences("cyanstore", 0)
                    .getStringSet("paquetes", Collections.<String>emptySet()));
            // The network is skipped when no saved package is installed, for example when the set
            // is empty or every name throws NameNotFoundException. That yields an empty list and
            // no notification.
            List<AppInfo> updates = installed.isEmpty() ? Collections.<AppInfo>emptyList()
                    : AppStore.requireApi().fetchUpdates(Build.VERSION.SDK_INT, installed);
            if (!updates.isEmpty()) {
                List<String> names = new ArrayList<>();
                for (AppInfo app : updates) names.add(app.name);
                Intent open = new Intent(service, MainActivity.class).putExtra("mis_apps", true);
                // Request code 0 with FLAG_UPDATE_CURRENT reuses the same PendingIntent on every
                // check and refreshes its extras. FLAG_IMMUTABLE keeps the receiving side from
                // altering it.
                PendingIntent pending = PendingIntent.getActivity(service, 0, open,
                        PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                Notification notification = new Notification.Builder(service, "actualizaciones")
                        .setSmallIcon(android.R.drawable.stat_sys_download_done)
                        .setContentTitle(updates.size() == 1 ? "Hay una actualización" : "Hay " + updates.size() + " actualizaciones")
                        .setContentText(String.join(", ", names))
                        .setContentIntent(pending)
                        .setAutoCancel(true)
                        .build();
                // With the fixed id 1, each check replaces the previous update notification
                // instead of adding another.
                service.getSystemService(NotificationManager.class).notify(1, notification);
            }
        } catch (Exception e) {
            Log.w("CyanStore", "revisión", e);
        }
        // false requests no reschedule of this run.
        service.jobFinished(params, false);
        return Unit.INSTANCE;
    }
}
