/*
 * Handles the status broadcast of a PackageInstaller session for the app named in the "paquete"
 * extra. A pending user action opens the system confirmation screen. Each status is then mapped to
 * AppStore's install state, where null means no install in progress and an InstallResult carries
 * an error message. On success the downloaded APK and its checksum file are removed and the
 * package list is refreshed.
 */
package com.torlania.cyanstore;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.os.Build;
import android.util.Log;

import java.io.File;

import unnamed.AppInfo;
import unnamed.AppStore;
import unnamed.InstallResult;
import unnamed.InstallStatus;
import unnamed.IntentApi33;

/**
 * Recibe el resultado de cada instalación. Si hace falta confirmación del
 * usuario (STATUS_PENDING_USER_ACTION) abrimos la ventana de permiso.
 */
public final class InstalarReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        // A missing status counts as STATUS_FAILURE and so reaches the default branch.
        int status = intent.getIntExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE);
        String message = intent.getStringExtra(PackageInstaller.EXTRA_STATUS_MESSAGE);
        String packageName = intent.getStringExtra("paquete");
        if (packageName == null) {
            return;
        }
        Intent confirmIntent;
        String shownMessage = message == null ? "" : message;
        Log.i("CyanStore-Instalar", packageName + ": estado " + status + " " + shownMessage);

        if (status == PackageInstaller.STATUS_PENDING_USER_ACTION) {
            // From API 33 the extra is read through IntentApi33; earlier versions use the untyped
            // getParcelableExtra.
            if (Build.VERSION.SDK_INT >= 33) {
                confirmIntent = (Intent) IntentApi33.parcelableIntent(intent);
            } else {
                confirmIntent = intent.getParcelableExtra(Intent.EXTRA_INTENT);
            }
            if (confirmIntent != null) {
                // The receiver's context is not an activity, so FLAG_ACTIVITY_NEW_TASK is required
                // to start one from it.
                context.startActivity(confirmIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        }
        switch (status) {
            case PackageInstaller.STATUS_PENDING_USER_ACTION: // -1
                // Leaves the install state unchanged while the user decides.
                return;
            case PackageInstaller.STATUS_SUCCESS: // 0
                AppStore.updateInstallState(packageName, null);
                AppInfo app = AppStore.findApp(packageName);
                if (app != null) {
                    // Files are deleted only on success, so a failed or aborted install keeps the
                    // download.
                    AppStore.apkFile(app).delete();
                    new File(AppStore.apkFile(app).getPath() + ".sha256").delete();
                }
                AppStore.refreshPackages();
                return;
            // An aborted install clears the state without showing an error.
            case PackageInstaller.STATUS_FAILURE_ABORTED: // 3
                AppStore.updateInstallState(packageName, null);
                return;
            case PackageInstaller.STATUS_FAILURE_CONFLICT: // 5
                AppStore.updateInstallState(packageName, new InstallResult(InstallStatus.ERROR, null, "Ya hay una versión firmada con otra llave; desinstálala primero", 2));
                return;
            case PackageInstaller.STATUS_FAILURE_STORAGE: // 6
                AppStore.updateInstallState(packageName, new InstallResult(InstallStatus.ERROR, null, "No hay espacio suficiente", 2));
                return;
            case PackageInstaller.STATUS_FAILURE_INCOMPATIBLE: // 7
                AppStore.updateInstallState(packageName, new InstallResult(InstallStatus.ERROR, null, "Esta versión no es compatible con tu teléfono", 2));
                return;
            default:
                // Example: message "abc" gives "No se pudo instalar: abc", and a null message
                // gives just "No se pudo instalar".
                if (message != null) {
                    message = ": " + message;
                } else {
                    message = "";
                }
                message = "No se pudo instalar" + message;
                AppStore.updateInstallState(packageName, new InstallResult(InstallStatus.ERROR, null, message, 2));
        }
    }
}
