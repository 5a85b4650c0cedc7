package unnamed;

/** Reports the download progress of an app into its install state (kind 9 is the only kind). */
public final class DownloadProgressListener {
    public final int kind;
    public final AppInfo app;

    public DownloadProgressListener(int kind, AppInfo app) {
        this.kind = kind;
        this.app = app;
    }

    public void onProgress(float progress) {
        AppStore.updateInstallState(app.packageName, new InstallResult(InstallStatus.DESCARGANDO, progress, null, 4));
    }
}
