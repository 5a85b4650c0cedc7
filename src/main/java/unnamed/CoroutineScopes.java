package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInstaller;

import com.torlania.cyanstore.InstalarReceiver;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.coroutines.CoroutineContext;
import kotlin.io.ByteStreamsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Composable lambdas and the coroutine scopes of the app.
 */
public final class CoroutineScopes {
    public static ComposeLambda composableLambda(int key, Object block, Composer composer) {
        return new ComposeLambda(key, true, block);
    }

    /** The animation spec, as it is: the toolkit stand-in does not animate. */
    public static EnterExitEffects effectsFor(EnterExitEffects effects, Composer composer) {
        return effects;
    }

    public static CoroutineScope scopeOf(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /**
     * Writes the APK into a PackageInstaller session and commits it; the result reaches
     * InstalarReceiver with the extra "paquete".
     */
    public static void install(Context context, File apk, String packageName) throws IOException {
        PackageInstaller installer = context.getPackageManager().getPackageInstaller();
        PackageInstaller.SessionParams params = new PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL);
        params.setAppPackageName(packageName);
        int id = installer.createSession(params);
        try (PackageInstaller.Session session = installer.openSession(id)) {
            try (InputStream in = new FileInputStream(apk); OutputStream out = session.openWrite("base.apk", 0, apk.length())) {
                ByteStreamsKt.copyTo(in, out, 65536);
                session.fsync(out);
            }
            Intent result = new Intent(context, InstalarReceiver.class).putExtra("paquete", packageName);
            // Mutable: the installer adds the status extras.
            PendingIntent pending = PendingIntent.getBroadcast(context, id, result,
                    PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            session.commit(pending.getIntentSender());
        }
    }
}
