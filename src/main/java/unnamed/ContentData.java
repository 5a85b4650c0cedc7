package unnamed;

/** One row of the app list: the app, its installed versionCode (null when not installed) and install state. */
public final class ContentData {
    public final AppInfo app;
    public final Long installed;
    public final InstallResult state;

    public ContentData(AppInfo app, Long installed, InstallResult state) {
        this.app = app;
        this.installed = installed;
        this.state = state;
    }
}
