/*
 * Holds one downloadable version of an app as the API returns it. The download tests compare the
 * fetched file against sha256 and reject a mismatch. versionCode is the number that update lookups
 * compare.
 */
package unnamed;

/** A version of an app; date is ISO-8601. */
public final class UpdateInfo {
    public final String id;
    public final long versionCode;
    public final String versionName;
    public final long size;
    public final String sha256;
    public final int minSdk;
    public final String date;

    public UpdateInfo(String id, long versionCode, String versionName, long size, String sha256, int minSdk, String date) {
        this.id = id;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.size = size;
        this.sha256 = sha256;
        this.minSdk = minSdk;
        this.date = date;
    }
}
