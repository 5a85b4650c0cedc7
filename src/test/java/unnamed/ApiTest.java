/*
 * Exercises the API client and download client against a local HTTP server and the app's
 * SharedPreferences, using fields and prefs() inherited from StoreTestBase. The tests cover
 * sign-in and its saved session, SDK-dependent app lists, the mapping of failures to ApiException
 * text and code, sha256-checked downloads with resume, update lookup and icon bytes. Helpers sign
 * in, locate mapas with its apk and ".sha256" sidecar, and turn an expected ApiException into
 * "message code" so each assertion compares one string.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The API client and the download client that CyanStoreApp makes, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ApiTest extends StoreTestBase {
    /**
     * Set by signedInMapas and read by the download tests' assertions.
     */
    private File file, sidecar;

    @Test
    public void signInSavesTheSessionOnlyWhenAccepted() throws Exception {
        // A wrong password must leave no token, no saved user and a null userState. The server's
        // 401 arrives as the exception's code.
        assertEquals("Correo o contraseña incorrectos 401", fails(() -> AppStore.signIn("ana@torlania.test", "otra")));
        assertNull(prefs().getString("token", null));
        assertNull(prefs().getString("usuario", null));
        assertNull(AppStore.userState.getValue());

        // A successful sign-in returns the same object userState publishes and stores the user as
        // JSON with the keys id, correo, nombre and rol.
        UserSession user = signIn();
        assertEquals("Ana Torres", user.name);
        assertSame(user, AppStore.userState.getValue());
        assertFalse(prefs().getString("token", "").isEmpty());
        assertEquals("{\"id\":\"u1\",\"correo\":\"ana@torlania.test\",\"nombre\":\"Ana Torres\",\"rol\":\"usuario\"}",
                prefs().getString("usuario", null));
    }

    @Test
    public void appsFollowTheSdk() {
        signIn();
        // mapas, whose minSdk is 33, is missing at SDK 26 and listed at 35. calculadora's listed
        // versionCode also rises from 3 to 4, so the list depends on the SDK passed.
        assertEquals("{com.torlania.demo.calculadora=3, com.torlania.demo.linterna=10, com.torlania.demo.notas=2}",
                versions(AppStore.apiClient.fetchApps(26)));
        List<AppInfo> apps = AppStore.apiClient.fetchApps(35);
        assertEquals("{com.torlania.demo.calculadora=4, com.torlania.demo.linterna=10, com.torlania.demo.mapas=1,"
                + " com.torlania.demo.notas=2}", versions(apps));
        AppInfo mapas = find(apps, "com.torlania.demo.mapas");
        // iconPath is a server path, the form fetchIcon takes, not a full URL.
        assertEquals("mapas Mapas sin conexión /v1/apps/mapas/icono", mapas.id + " " + mapas.name + " " + mapas.iconPath);
        assertEquals("mapas-1 0.9 300300 33 2025-02-01T00:00:00Z", mapas.update.id + " " + mapas.update.versionName
                + " " + mapas.update.size + " " + mapas.update.minSdk + " " + mapas.update.date);
    }

    @Test
    public void requestErrorsBecomeApiExceptions() throws Exception {
        // With no token stored, the request fails with the sign-in prompt and code 401.
        assertEquals("Inicia sesión para continuar 401", fails(() -> AppStore.apiClient.fetchApps(26)));

        // A token the server no longer knows signs the user out.
        prefs().edit().putString("token", "caducado").putString("usuario", "{}").commit();
        AppStore.userState.setValue(new UserSession("u1", "ana@torlania.test", "Ana Torres", "usuario"));
        assertEquals("Tu sesión terminó, vuelve a iniciar sesión 401", fails(() -> AppStore.apiClient.fetchApps(26)));
        // The expired-token 401 must wipe both stored preferences as well as the in-memory user.
        assertNull(prefs().getString("token", null));
        assertNull(prefs().getString("usuario", null));
        assertNull(AppStore.userState.getValue());

        // The server's own text wins over the code's default.
        signIn();
        assertEquals("No existe GET /v1/nada 404", fails(() -> AppStore.apiClient.request("GET", "/v1/nada", null, true)));

        // A body that is not JSON gives the code's default text.
        HttpServer broken = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The declared length of 5 matches the 5-byte body, so the client receives a complete 500
        // response whose body is not JSON.
        broken.createContext("/", ex -> {
            ex.sendResponseHeaders(500, 5);
            ex.getResponseBody().write("caido".getBytes());
            ex.close();
        });
        broken.start();
        try {
            // This base URL ends with "/" and the one below does not, so both forms must reach the
            // server.
            prefs().edit().putString("servidor", "http://127.0.0.1:" + broken.getAddress().getPort() + "/").commit();
            assertEquals("Error en el servidor (500). Intenta más tarde. 500", fails(() -> AppStore.apiClient.request("GET", "/v1/apps", null, false)));
        } finally {
            broken.stop(0);
        }

        // Binds an ephemeral port and closes it at once, leaving a port with no listener. The
        // unreachable-server error carries code 0.
        int closed;
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        prefs().edit().putString("servidor", "http://127.0.0.1:" + closed).commit();
        assertEquals("No se alcanza el servidor. Revisa tu conexión. 0", fails(() -> AppStore.signIn("ana@torlania.test", "cyan1234")));
    }

    @Test
    public void downloadIsVerifiedAndADamagedOneDeleted() throws Exception {
        // A clean download leaves the server's exact bytes, writes the expected hash into the
        // sidecar, and keeps the state at DESCARGANDO with progress 1.0.
        AppInfo mapas = signedInMapas();
        download(mapas.update, mapas);
        assertArrayEquals(original(), Files.readAllBytes(file.toPath()));
        assertEquals(mapas.update.sha256, Files.readString(sidecar.toPath()));
        assertEquals(1.0f, progress(mapas), 0f);

        // Same version but another sha256: the download must fail with code 0 and delete both the
        // apk and its sidecar.
        UpdateInfo wrong = new UpdateInfo("mapas-1", 1, "0.9", 300300, "0".repeat(64), 33, "");
        assertEquals("La descarga llegó dañada (sha256 distinto); se borró, intenta de nuevo 0", fails(() -> download(wrong, mapas)));
        assertFalse(file.exists());
        assertFalse(sidecar.exists());
    }

    @Test
    public void onlyAPartialFileOfTheSameHashIsResumed() throws Exception {
        AppInfo mapas = signedInMapas();
        byte[] whole = original();
        // The apk's directory may not exist before any download, so it is created before the
        // partial file is seeded.
        file.getParentFile().mkdirs();

        // The right first 100000 bytes: the rest is fetched and the file comes out whole.
        Files.write(file.toPath(), Arrays.copyOf(whole, 100000));
        Files.writeString(sidecar.toPath(), mapas.update.sha256);
        download(mapas.update, mapas);
        assertArrayEquals(whole, Files.readAllBytes(file.toPath()));
        assertEquals(1.0f, progress(mapas), 0f);

        // Zeros under the same hash are kept and only the rest fetched (a Range), so the file is damaged.
        Files.write(file.toPath(), new byte[100000]);
        assertTrue(fails(() -> download(mapas.update, mapas)).startsWith("La descarga llegó dañada"));
        assertFalse(file.exists());

        // The same zeros under another hash are dropped and the download starts over.
        Files.write(file.toPath(), new byte[100000]);
        Files.writeString(sidecar.toPath(), "otra");
        download(mapas.update, mapas);
        assertArrayEquals(whole, Files.readAllBytes(file.toPath()));
        assertEquals(mapas.update.sha256, Files.readString(sidecar.toPath()));
    }

    @Test
    public void updatesAreTheInstalledAppsWithANewerVersion() throws Exception {
        signIn();
        HashMap<String, Long> installed = new HashMap<>();
        installed.put("com.torlania.demo.notas", 1L);
        installed.put("com.torlania.demo.linterna", 10L);
        // notas installed at 1 gets its version 2, while linterna installed at 10 is already
        // current and is left out.
        assertEquals("{com.torlania.demo.notas=2}", versions(AppStore.apiClient.fetchUpdates(35, installed)));
    }

    @Test
    public void iconIsThePng() throws Exception {
        signIn();
        // The returned bytes must equal the PNG file on disk byte for byte. An unknown app gives
        // the server's 404 text.
        assertArrayEquals(Files.readAllBytes(new File("stubs/server/iconos/notas.png").toPath()),
                AppStore.apiClient.fetchIcon("/v1/apps/notas/icono"));
        assertEquals("Sin icono 404", fails(() -> AppStore.apiClient.fetchIcon("/v1/apps/nada/icono")));
    }

    /**
     * The password the server accepts; the first test uses a different one to provoke the 401.
     */
    private static UserSession signIn() {
        return AppStore.signIn("ana@torlania.test", "cyan1234");
    }

    /**
     * Also sets the file and sidecar fields, so it must run before any assertion that uses them.
     */
    private AppInfo signedInMapas() {
        signIn();
        AppInfo mapas = find(AppStore.apiClient.fetchApps(35), "com.torlania.demo.mapas");
        file = AppStore.apkFile(mapas);
        // The sidecar path is the apk path plus ".sha256", where the tests expect the download
        // client to keep the hash the partial bytes belong to.
        sidecar = new File(file.getPath() + ".sha256");
        return mapas;
    }

    /**
     * Always writes to the app's own apkFile, so passing an update other than app.update checks
     * verification against that update's hash.
     */
    private static void download(UpdateInfo update, AppInfo app) {
        AppStore.downloadClient.downloadVersion(update, AppStore.apkFile(app), new DownloadProgressListener(9, app));
    }

    private static byte[] original() throws Exception {
        return Files.readAllBytes(new File("stubs/server/apks/mapas-1.apk").toPath());
    }

    /**
     * Looks the state up by package name and requires it to still be DESCARGANDO, so a finished
     * download reports 1.0 without changing kind.
     */
    private static float progress(AppInfo app) {
        InstallResult state = (InstallResult) ((Map) AppStore.downloadStates.getValue()).get(app.packageName);
        assertEquals(InstallStatus.DESCARGANDO, state.kind);
        return state.progress;
    }

    /**
     * A TreeMap sorts by package name, making the toString comparison independent of the list's
     * order.
     */
    private static String versions(List<AppInfo> apps) {
        TreeMap<String, Long> map = new TreeMap<>();
        for (AppInfo app : apps) map.put(app.packageName, app.update.versionCode);
        return map.toString();
    }

    private static AppInfo find(List<AppInfo> apps, String packageName) {
        for (AppInfo app : apps) if (app.packageName.equals(packageName)) return app;
        throw new AssertionError("falta " + packageName);
    }

    private interface Call {
        void run() throws Exception;
    }

    /** The ApiException's message and code. */
    private static String fails(Call call) throws Exception {
        try {
            call.run();
        } catch (ApiException e) {
            return e.getMessage() + " " + e.code;
        }
        throw new AssertionError("no ApiException");
    }
}
