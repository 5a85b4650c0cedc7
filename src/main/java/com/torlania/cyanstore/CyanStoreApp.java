/*
 * Initializes the shared AppStore state when the process starts. It sets the application context
 * and the two providers, restores the signed-in user from private preferences into the session
 * holder, creates the update notification channel and schedules the periodic Revisor job. The
 * session restore must come after AppStore.appContext is set, because it reads preferences through
 * that context.
 */
package com.torlania.cyanstore;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;

import java.util.Objects;

import org.json.JSONObject;

import unnamed.ApiSettingSupplier;
import unnamed.AppStore;
import unnamed.FailureResult;
import unnamed.Provider;
import unnamed.SessionHolder;
import unnamed.TypedWrapper;
import unnamed.UserSession;

public final class CyanStoreApp extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();
        AppStore.appContext = getApplicationContext();
        AppStore.mainProvider = new Provider(1, new TypedWrapper(new ApiSettingSupplier(15), new ApiSettingSupplier(16),
                new ApiSettingSupplier(17), 3));
        AppStore.secondaryProvider = new Provider(8, AppStore.createSource());
        SessionHolder userState = AppStore.userState;

        // Restauramos la sesión guardada
        Object user = null;
        String saved = AppStore.appContext.getSharedPreferences("cyanstore", 0).getString("usuario", null);
        if (saved != null) {
            Object result;
            try {
                // Any failure, malformed JSON or otherwise, becomes a FailureResult and ends as a
                // null user. Missing keys don't fail, because optString yields an empty string:
                // {"id":"7"} gives empty correo and nombre, and rol falls back to "usuario".
                JSONObject json = new JSONObject(saved);
                result = new UserSession(
                        Objects.requireNonNull(json.optString("id")),
                        Objects.requireNonNull(json.optString("correo")),
                        Objects.requireNonNull(json.optString("nombre")),
                        Objects.requireNonNull(json.optString("rol", "usuario")));
            } catch (Throwable e) {
                result = new FailureResult(e);
            }
            user = !(result instanceof FailureResult) ? result : null;
        }
        // This runs even when nothing was saved, so in that case the holder is set to null.
        userState.update(user);

        // Canal de notificaciones para "hay una actualización".
        NotificationManager manager = getSystemService(NotificationManager.class);
        if (manager != null) {
            NotificationChannel channel = new NotificationChannel("actualizaciones", "Actualizaciones",
                    NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription("Avisa cuando una app de la tienda tiene versión nueva");
            manager.createNotificationChannel(channel);
        }

        JobScheduler scheduler = getSystemService(JobScheduler.class);
        // Scheduling the same job ID again would replace the existing job and restart its period,
        // so job 1 is scheduled only when it is not already pending. Since it is not persisted, a
        // reboot drops it until the next process start.
        if (scheduler != null && scheduler.getPendingJob(1) == null) {
            scheduler.schedule(new JobInfo.Builder(1, new ComponentName(this, Revisor.class))
                    .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                    .setPeriodic(21600000L) // 6 horas
                    .setPersisted(false)
                    .build());
        }
    }
}
