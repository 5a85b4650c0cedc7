package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Background job of refreshPackages: the installed versionCode of each listed package (absent when
 * not installed). The list is saved as "paquetes" for the background check.
 */
public final class PackagesRunner implements Function2 {
    public final List packages;

    public PackagesRunner(List packages, Object unused, int defaultsMask) {
        this.packages = packages;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        Context context = AppStore.appContext;
        context.getSharedPreferences("cyanstore", 0).edit().putStringSet("paquetes", new HashSet<String>(packages)).apply();
        AppStore.mapState.setValue(installedVersions(context, packages));
        return Unit.INSTANCE;
    }

    /** Package name -> installed versionCode (Long), for the installed ones. */
    public static HashMap installedVersions(Context context, Iterable<String> packages) {
        PackageManager pm = context.getPackageManager();
        HashMap versions = new HashMap();
        for (String name : packages) {
            try {
                PackageInfo info = pm.getPackageInfo(name, 0);
                versions.put(name, Build.VERSION.SDK_INT >= 28 ? info.getLongVersionCode() : (long) info.versionCode);
            } catch (PackageManager.NameNotFoundException e) {
                // not installed
            }
        }
        return versions;
    }
}
