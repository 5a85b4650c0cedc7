package unnamed;

/** An app of the catalogue; update is its newest version for this phone, or null. */
public final class AppInfo {
    public final String id;
    public final String packageName;
    public final String name;
    public final String iconPath;
    public final UpdateInfo update;

    public AppInfo(String id, String packageName, String name, String iconPath, UpdateInfo update) {
        this.id = id;
        this.packageName = packageName;
        this.name = name;
        this.iconPath = iconPath;
        this.update = update;
    }
}
