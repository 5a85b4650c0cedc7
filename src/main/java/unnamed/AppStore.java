/*
 * Central state for an Android app store client: it holds the application context, API and
 * download clients, a supervised coroutine scope on the IO dispatcher, and observable states for
 * the user, app list, a map, per-package download states and a one-off message, each exposed
 * through a FlowWrapper. appContext and mainProvider must be assigned and createSource called
 * before signIn, install or anything that reads appContext; otherwise Preconditions.fail is
 * reached. signIn persists the token and user, ensureLoaded and refreshPackages launch background
 * runners that fill the app list, and startDownload checks canInstall, records a download state
 * and launches a DownloadRunner. install downloads the APK into the cache and hands it to
 * CoroutineScopes.install. clearSession wipes the saved session and resets the user, app list and
 * download states.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppStore {
    /**
     * Assigned from outside; every method that reads it fails through Preconditions.fail("app")
     * while it is still null.
     */
    public static Context appContext;
    /**
     * Both clients stay null until createSource runs; requireApi and install check them before
     * use.
     */
    public static TypedWrapper apiClient;
    public static TypedWrapper downloadClient;
    public static Provider mainProvider;
    public static Provider secondaryProvider;
    /**
     * Because the job is a SupervisorJob, one failing launched child such as a download does not
     * cancel the others, and IO suits the blocking network and file work those children do.
     */
    public static final CoroutineScope scope;
    public static final SessionHolder userState;
    public static final FlowWrapper userFlow;
    public static final SessionHolder appListState;
    public static final FlowWrapper appListFlow;
    public static final SessionHolder mapState;
    public static final FlowWrapper mapFlow;
    /**
     * Maps package name to InstallResult and is only replaced as a whole, never mutated, so
     * readers can hold the map they got.
     */
    public static final SessionHolder downloadStates;
    public static final FlowWrapper downloadStatesFlow;
    public static final SessionHolder messageState;
    public static final FlowWrapper messageFlow;

    static {
        CoroutineContext job = SupervisorKt.SupervisorJob(null);
        scope = CoroutineScopes.scopeOf(job.plus(Dispatchers.getIO()));
        userState = ObservableStates.stateOf(null);
        userFlow = new FlowWrapper(userState);
        // This is the same initial list state that clearSession emits again.
        appListState = ObservableStates.stateOf(new AppListState(15, null));
        appListFlow = new FlowWrapper(appListState);
        // A single immutable empty map is the start value for both mapState and downloadStates, so
        // sharing it cannot leak writes between them.
        Map emptyMap = Collections.emptyMap();
        mapState = ObservableStates.stateOf(emptyMap);
        mapFlow = new FlowWrapper(mapState);
        downloadStates = ObservableStates.stateOf(emptyMap);
        downloadStatesFlow = new FlowWrapper(downloadStates);
        messageState = ObservableStates.stateOf(null);
        messageFlow = new FlowWrapper(messageState);
    }

    /**
     * Blocking: returns at once when the app has no update; otherwise downloads it, marks it
     * INSTALANDO and starts installation, turning any exception into an ERROR entry for the
     * package.
     */
    public static final void install(AppInfo app) {
        InstallStatus error = InstallStatus.ERROR;
        UpdateInfo update = app.update;
        if (update == null) {
            return;
        }
        String packageName = app.packageName;
        try {
            TypedWrapper typedWrapper = downloadClient;
            if (typedWrapper == null) {
                Preconditions.fail("descarga");
                throw null;
            }
            File apkFile = apkFile(app);
            // The download writes to the same path apkFile computes, so the file handed to
            // CoroutineScopes.install below is the one just downloaded; progress goes through
            // DownloadProgressListener.
            typedWrapper.downloadVersion(update, apkFile, new DownloadProgressListener(9, app));
            // INSTALANDO is set only after downloadVersion returns, so it follows any progress
            // states written during the download.
            updateInstallState(packageName, new InstallResult(InstallStatus.INSTALANDO, null, null, 6));
            Context context = appContext;
            if (context == null) {
                Preconditions.fail("app");
                throw null;
            }
            CoroutineScopes.install(context, apkFile, packageName);
        } catch (Exception e) {
            // An ApiException message is shown unchanged, while any other exception is logged and
            // its message prefixed with the "could not install" text.
            if (e instanceof ApiException) {
                updateInstallState(packageName, new InstallResult(error, null, e.getMessage(), 2));
            } else {
                Log.w("CyanStore", "instalar ".concat(packageName), e);
                updateInstallState(packageName, new InstallResult(error, null, "No se pudo instalar: " + e.getMessage(), 2));
            }
        }
    }

    /**
     * Builds cacheDir/apk/<package>-<versionCode>.apk, for example com.example.app with
     * versionCode 42 gives apk/com.example.app-42.apk; with no update the code part becomes the
     * text "null".
     */
    public static File apkFile(AppInfo app) {
        Long l = null;
        Context context = appContext;
        if (context == null) {
            Preconditions.fail("app");
            throw null;
        }
        File cacheDir = context.getCacheDir();
        String str = app.packageName;
        UpdateInfo updateInfo = app.update;
        if (updateInfo != null) {
            l = Long.valueOf(updateInfo.versionCode);
        }
        return new File(cacheDir, "apk/" + str + "-" + l + ".apk");
    }

    /**
     * Linear scan of the current app list; returns the first app whose packageName equals the
     * argument, or null when none matches or the list is empty.
     */
    public static AppInfo findApp(String str) {
        Object obj;
        Iterator it = ((AppListState) appListState.getValue()).apps.iterator();
        while (true) {
            obj = null;
            if (it.hasNext()) {
                Object next = it.next();
                if (!((AppInfo) next).packageName.equals(str)) {
                    continue;
                } else {
                    obj = next;
                    break;
                }
            } else {
                break;
            }
        }
        return (AppInfo) obj;
    }

    public static void clearSession() {
        Context context = appContext;
        if (context == null) {
            Preconditions.fail("app");
            throw null;
        }
        // apply() writes the removals asynchronously; the in-memory states below are reset right
        // away, without waiting for the write.
        SharedPreferences prefs = context.getSharedPreferences("cyanstore", 0);
        prefs.getClass();
        SharedPreferences.Editor edit = prefs.edit();
        edit.remove("token");
        edit.remove("usuario");
        edit.remove("paquetes");
        edit.apply();
        // mapState and messageState are left as they are; only the user, app list and download
        // states are reset.
        userState.setValue(null);
        AppListState value = new AppListState(15, null);
        SessionHolder sessionHolder = appListState;
        sessionHolder.getClass();
        sessionHolder.emit(null, value);
        Map value2 = Collections.emptyMap();
        SessionHolder sessionHolder2 = downloadStates;
        sessionHolder2.getClass();
        sessionHolder2.emit(null, value2);
    }

    /** The API client is what mainProvider holds; the download client works through it. */
    public static TypedWrapper createSource() {
        // mainProvider must be assigned first, and this call replaces both clients each time it
        // runs.
        apiClient = (TypedWrapper) mainProvider.get();
        return downloadClient = new TypedWrapper(9, apiClient);
    }

    /**
     * Blocking sign-in: saves "token" and "usuario" and makes the user current. A refusal throws
     * ApiException with the text to show.
     */
    public static UserSession signIn(String email, String password) {
        try {
            // The device label from deviceName is sent with the credentials.
            JSONObject body = new JSONObject().put("correo", email).put("contrasena", password).put("dispositivo", deviceName());
            JSONObject answer = requireApi().request("POST", "/v1/sesion", body, false);
            JSONObject json = answer.getJSONObject("usuario");
            // optString yields an empty string for a missing id, email or name, and the role falls
            // back to "usuario".
            UserSession user = new UserSession(json.optString("id"), json.optString("correo"), json.optString("nombre"), json.optString("rol", "usuario"));
            // If the answer has no "token", getString throws before apply(), so nothing is saved
            // and the user is not set.
            appContext.getSharedPreferences("cyanstore", 0).edit()
                    .putString("token", answer.getString("token")).putString("usuario", json.toString()).apply();
            userState.setValue(user);
            return user;
        } catch (JSONException e) {
            // Any malformed answer, including a missing "usuario" object, becomes an ApiException
            // with code 0.
            throw new ApiException("El servidor dio una respuesta inesperada", 0);
        }
    }

    public static TypedWrapper requireApi() {
        TypedWrapper typedWrapper = apiClient;
        if (typedWrapper != null) {
            return typedWrapper;
        }
        Preconditions.fail("api");
        throw null;
    }

    /**
     * Capitalizes the manufacturer's first character with Locale.ROOT and joins it to the model
     * with a space, for example "samsung" and "SM-G991B" give "Samsung SM-G991B"; an empty
     * manufacturer is used as is.
     */
    public static String deviceName() {
        String str;
        String str2 = Build.MANUFACTURER;
        str2.getClass();
        if (str2.length() > 0) {
            String substring = String.valueOf(str2.charAt(0));
            substring.getClass();
            String upperCase = substring.toUpperCase(Locale.ROOT);
            upperCase.getClass();
            str = upperCase + str2.substring(1);
        } else {
            str = str2;
        }
        return StringUtils.joinToString(ArrayUtils.asList(new String[]{str, Build.MODEL}), " ", null, null, null, 62);
    }

    public static void startDownload(AppInfo app) {
        app.getClass();
        if (!canInstall(app)) {
            return;
        }
        // Writing DESCARGANDO at progress 0 before launching means a second call sees a non-ERROR
        // entry, so canInstall refuses it.
        updateInstallState(app.packageName, new InstallResult(InstallStatus.DESCARGANDO, Float.valueOf(0.0f), null, 4));
        DownloadRunner downloadRunner = new DownloadRunner(app, null, 3);
        AppMapper.launch(scope, null, downloadRunner, 3);
    }

    /**
     * False without an update, or while the package has an entry other than ERROR, which lets a
     * failed install be retried; when the install permission is missing it posts a message, opens
     * the settings screen for this package and returns false.
     */
    public static boolean canInstall(AppInfo app) {
        if (app.update == null) {
            return false;
        }
        InstallResult installResult = (InstallResult) ((Map) downloadStates.getValue()).get(app.packageName);
        if (installResult != null && installResult.kind != InstallStatus.ERROR) {
            return false;
        }
        Context context = appContext;
        if (context == null) {
            Preconditions.fail("app");
            throw null;
        }
        if (context.getPackageManager().canRequestPackageInstalls()) {
            return true;
        }
        SessionHolder sessionHolder = messageState;
        sessionHolder.getClass();
        sessionHolder.emit(null, "Permite \"Instalar apps desconocidas\" para CyanStore y vuelve a intentarlo");
        Context context2 = appContext;
        if (context2 == null) {
            Preconditions.fail("app");
            throw null;
        }
        Intent intent = new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", Uri.parse("package:" + context2.getPackageName()));
        // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from a context that
        // is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context2.startActivity(intent);
        return false;
    }

    /**
     * Does nothing when no user is signed in or a load is already marked; the compare-and-set loop
     * retries until it has flagged loading on the latest state, then launches the LoadRunner.
     */
    public static void ensureLoaded() {
        if (userState.getValue() == null || ((AppListState) appListState.getValue()).loading) {
            return;
        }
        SessionHolder sessionHolder = appListState;
        Object value;
        do {
            value = sessionHolder.getValue();
        } while (!sessionHolder.compareAndSet(value, AppListState.copy((AppListState) value, true, null)));
        LoadRunner loadRunner = new LoadRunner(2, null, 1);
        AppMapper.launch(scope, null, loadRunner, 3);
    }

    /**
     * Gathers every listed package name and launches a PackagesRunner for them; an empty list
     * launches nothing.
     */
    public static void refreshPackages() {
        Iterable apps = ((AppListState) appListState.getValue()).apps;
        ArrayList arrayList = new ArrayList(Preconditions.sizeOf(apps, 10));
        for (AppInfo appInfo : (Iterable<AppInfo>) apps) {
            arrayList.add(appInfo.packageName);
        }
        if (arrayList.isEmpty()) {
            return;
        }
        PackagesRunner packagesRunner = new PackagesRunner(arrayList, null, 1);
        AppMapper.launch(scope, null, packagesRunner, 3);
    }

    /**
     * Copy-on-write update of the download states; a null result removes the entry. The map
     * shrinks to the empty map or a singleton, and the loop retries whenever another writer replaced
     * the map in between.
     */
    public static void updateInstallState(String str, InstallResult installResult) {
        Map newMap;
        while (true) {
            SessionHolder sessionHolder = downloadStates;
            Object value = sessionHolder.getValue();
            Map map = (Map) value;
            // Removal branch: copying into a LinkedHashMap keeps the remaining entries in order;
            // for example removing "a" from {a, b} leaves size 1, so the result is
            // singletonMap(b).
            if (installResult == null) {
                map.getClass();
                LinkedHashMap linkedHashMap = new LinkedHashMap(map);
                linkedHashMap.remove(str);
                int size = linkedHashMap.size();
                if (size == 0) {
                    newMap = Collections.emptyMap();
                } else if (size != 1) {
                    newMap = linkedHashMap;
                } else {
                    Map.Entry entry = (Map.Entry) linkedHashMap.entrySet().iterator().next();
                    Map singletonMap = Collections.singletonMap(entry.getKey(), entry.getValue());
                    singletonMap.getClass();
                    newMap = singletonMap;
                }
            } else {
                map.getClass();
                // The empty and singleton maps are immutable, so an addition starts a new
                // singleton or copies into a LinkedHashMap before put.
                if (map.isEmpty()) {
                    Map singletonMap2 = Collections.singletonMap(str, installResult);
                    singletonMap2.getClass();
                    newMap = singletonMap2;
                } else {
                    newMap = new LinkedHashMap(map);
                    newMap.put(str, installResult);
                }
            }
            // The comparison is against the snapshot read at the top of the loop, so when another
            // writer stored a map in between, the change is rebuilt from that newer map.
            if (sessionHolder.compareAndSet(value, newMap)) {
                return;
            }
        }
    }
}
