/*
 * Value holder pairing an AppInfo with its list of versions. equals and hashCode use both fields,
 * so two records are equal when their apps are equal and their lists are equal in the same order.
 */
package unnamed;

import java.util.List;

/** Una app con todas sus versiones. */
public final class AppRecord {
    public final AppInfo app;
    public final List versions;

    public AppRecord(AppInfo app, List versions) {
        this.app = app;
        this.versions = versions;
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof AppRecord)) return false;
        AppRecord that = (AppRecord) obj;
        return app.equals(that.app) &&
                versions.equals(that.versions);
    }
    @Override
    public int hashCode() {
        // The hash is 31 times the app hash plus the list hash; both fields must be non-null here
        // and in equals.
        int h = app.hashCode() * 31;
        return versions.hashCode() + h;
    }
    @Override
    public String toString() {
        return "Ficha(app=" + app +
                 ", versiones=" + versions + ")";
    }
}
