/*
 * Drives the install flow through the launched main activity under Robolectric. Tapping a row's
 * Instalar button downloads from the test server and commits a PackageInstaller session whose
 * result intent targets InstalarReceiver. The receiver then turns installer statuses into entries
 * of AppStore.downloadStates. Other tests check the refusal without the unknown-sources
 * permission, download errors shown in the row, a long list keeping its scroll position, and each
 * status the receiver handles. Each test starts signed in, finds views by their text, and waits
 * with await for asynchronous work.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.graphics.Rect;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.torlania.cyanstore.InstalarReceiver;
import com.torlania.cyanstore.MainActivity;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import server.StoreServer;

@RunWith(RobolectricTestRunner.class)
public class InstallTest extends StoreTestBase {
    @Before
    public void signIn() {
        AppStore.signIn("ana@torlania.test", "cyan1234");
    }

    /** From the row's button through the server to a committed session, then the install's success. */
    @Test
    public void installFromTheRowCommitsASessionAndSuccessCleansUp() throws Exception {
        // The shadow reports that installs may be requested, so the click goes on to download
        // instead of opening settings.
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        View root = launch();
        inRow(root, "Notas", "Instalar").performClick();
        AppInfo notas = AppStore.findApp(NOTAS);
        AppStore.startDownload(notas); // a second tap while the first runs is refused
        // The session commit shows up as the first broadcast intent, which marks the end of the
        // download and install request.
        await(() -> !shadowOf(app).getBroadcastIntents().isEmpty());

        // The commit sends the session's result intent: to the receiver, with the package.
        Intent result = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals(InstalarReceiver.class.getName(), result.getComponent().getClassName());
        assertEquals(NOTAS, result.getStringExtra("paquete"));
        File apk = AppStore.apkFile(notas);
        File sidecar = new File(apk.getPath() + ".sha256");
        // The verified apk and its sidecar stay on disk until the installer reports success.
        assertTrue(FileHashUtils.verifySha256(apk, notas.update.sha256));
        assertTrue(sidecar.exists());

        // The installer's answer comes back through that same intent.
        app.sendBroadcast(new Intent(result).putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_SUCCESS));
        // Success must remove Notas' state and both files, and the row must offer Instalar again
        // with no error text.
        await(() -> state() == null && find(root, "Error") == null);
        assertFalse(apk.exists());
        assertFalse(sidecar.exists());
        assertNotNull(inRow(root, "Notas", "Instalar"));
        PackageInstaller installer = app.getPackageManager().getPackageInstaller();
        // Exactly one session exists for Notas, which shows that the second startDownload opened
        // none.
        List<PackageInstaller.SessionInfo> sessions = installer.getAllSessions();
        assertEquals(1, sessions.size());
        assertEquals(NOTAS, installer.getSessionInfo(sessions.get(0).getSessionId()).getAppPackageName());
    }

    /** Without the unknown-sources permission nothing starts; a failed download shows its message. */
    @Test
    public void rowRefusesWithoutPermissionAndShowsDownloadErrors() throws Exception {
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(false);
        View root = launch();
        inRow(root, "Notas", "Instalar").performClick();
        String message = "Permite \"Instalar apps desconocidas\" para CyanStore y vuelve a intentarlo";
        // The permission message appears only as a toast: not in messageState and not in the view.
        // The settings screen for this app's package is opened, and no download state is created.
        await(() -> message.equals(ShadowToast.getTextOfLatestToast()));
        assertNull(AppStore.messageState.getValue());
        assertNull(find(root, message));
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertEquals("android.settings.MANAGE_UNKNOWN_APP_SOURCES", settings.getAction());
        assertEquals("package:com.torlania.cyanstore", settings.getDataString());
        assertNull(state());

        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        // With the server stopped, the download fails and the unreachable-server text appears
        // inside the Notas row. The state is ERROR, the button remains and no installer session
        // exists.
        server.stop();
        inRow(root, "Notas", "Instalar").performClick();
        await(() -> inRow(root, "Notas", "No se alcanza el servidor. Revisa tu conexión.") != null);
        assertSame(InstallStatus.ERROR, state().kind);
        assertNotNull(inRow(root, "Notas", "Instalar"));
        assertTrue(app.getPackageManager().getPackageInstaller().getAllSessions().isEmpty());
    }

    /** The last app of a long list is scrolled to and installed; the list keeps its place meanwhile. */
    @Test
    public void longListScrollsToItsLastAppAndStaysThere() throws Exception {
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        server.stop();
        // Replaces the server with one serving 30 extra apps, points "servidor" at it and signs in
        // again against it before launching.
        server = StoreServer.start(0, longCatalogue(30));
        prefs().edit().putString("servidor", server.baseUrl()).commit();
        AppStore.signIn("ana@torlania.test", "cyan1234");
        View root = launch();
        ScrollView list = views(root, ScrollView.class).get(0);
        // Scrolling by the content's full height reaches the end, because ScrollView clamps
        // scrollTo to the scrollable range.
        list.scrollTo(0, list.getChildAt(0).getHeight());
        assertTrue(list.getScrollY() > 0);

        inRow(root, "Extra 30", "Instalar").performClick();
        // Waits both for the commit broadcast and for the list to be rebuilt as a new ScrollView
        // instance after the row's state changed.
        await(() -> !shadowOf(app).getBroadcastIntents().isEmpty() && views(root, ScrollView.class).get(0) != list);
        // Runs pending main-looper work so the rebuilt list has settled before its scroll position
        // is read.
        ShadowLooper.idleMainLooper();
        ScrollView rebuilt = views(root, ScrollView.class).get(0);
        // Still at the end (the row's new state moves it a little): the last app shows.
        assertTrue(rebuilt.getScrollY() > 0);
        // getGlobalVisibleRect returns true only when part of the view is on screen.
        assertTrue(find(root, "Extra 30").getGlobalVisibleRect(new Rect()));
    }

    /** A copy of the server's catalogue with count more apps, serving the same files. */
    private static File longCatalogue(int count) throws Exception {
        Path dir = Files.createTempDirectory("catalogo");
        Path data = Path.of("stubs/server").toAbsolutePath();
        // Symbolic links reuse the real apk and icon directories, so only catalogo.json is
        // rewritten.
        Files.createSymbolicLink(dir.resolve("apks"), data.resolve("apks"));
        Files.createSymbolicLink(dir.resolve("iconos"), data.resolve("iconos"));
        JSONObject catalogue = new JSONObject(Files.readString(data.resolve("catalogo.json")));
        JSONArray apps = catalogue.getJSONArray("apps");
        for (int i = 1; i <= count; i++) {
            // Each extra app gets a single version with codigo 1 and sdk_minimo 21, served from
            // the existing linterna-10.apk file.
            JSONObject version = new JSONObject().put("id", "extra-" + i).put("codigo", 1).put("nombre", "1.0")
                    .put("sdk_minimo", 21).put("fecha", "2025-01-01T00:00:00Z").put("archivo", "linterna-10.apk");
            apps.put(new JSONObject().put("id", "extra" + i).put("paquete", "com.torlania.demo.extra" + i)
                    .put("nombre", "Extra " + i).put("versiones", new JSONArray().put(version)));
        }
        Files.writeString(dir.resolve("catalogo.json"), catalogue.toString());
        return dir.toFile();
    }

    /** Each status that the receiver names, and a broadcast without "paquete". */
    @Test
    public void receiverHandlesEachStatus() {
        // Notas holds this state before the receiver runs. A pending-user-action result must leave
        // this exact object in place.
        InstallResult installing = new InstallResult(InstallStatus.INSTALANDO, null, null, 6);
        AppStore.updateInstallState(NOTAS, installing);
        Intent confirm = new Intent("android.content.pm.action.CONFIRM_INSTALL");
        // PENDING_USER_ACTION starts the confirm intent carried in EXTRA_INTENT and leaves the
        // state untouched.
        receive(PackageInstaller.STATUS_PENDING_USER_ACTION, null, confirm);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(confirm.getAction(), started.getAction());
        assertSame(installing, state());

        // An aborted install clears the state instead of recording an error.
        receive(PackageInstaller.STATUS_FAILURE_ABORTED, null, null);
        assertNull(state());
        // Each row holds a status, the installer's message and the expected text. Status 1 with
        // message "x" shows it after the colon, and status 2 without a message shows the bare
        // text.
        String[][] errors = {
                {"5", null, "Ya hay una versión firmada con otra llave; desinstálala primero"},
                {"6", null, "No hay espacio suficiente"},
                {"7", null, "Esta versión no es compatible con tu teléfono"},
                {"1", "x", "No se pudo instalar: x"},
                {"2", null, "No se pudo instalar"}};
        for (String[] error : errors) {
            receive(Integer.parseInt(error[0]), error[1], null);
            assertSame(InstallStatus.ERROR, state().kind);
            assertEquals(error[2], state().message);
        }

        Object states = AppStore.downloadStates.getValue();
        // With no "paquete" extra, downloadStates must stay the very same object, meaning nothing
        // was updated.
        new InstalarReceiver().onReceive(app, new Intent().putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE_CONFLICT));
        assertSame(states, AppStore.downloadStates.getValue());
    }

    /** Delivers an installer result for Notas to the receiver. */
    private void receive(int status, String message, Intent confirm) {
        // All results target Notas. A null message or confirm intent is put as a null extra.
        new InstalarReceiver().onReceive(app, new Intent().putExtra(PackageInstaller.EXTRA_STATUS, status)
                .putExtra(PackageInstaller.EXTRA_STATUS_MESSAGE, message).putExtra(Intent.EXTRA_INTENT, confirm)
                .putExtra("paquete", NOTAS));
    }

    private static InstallResult state() {
        // Null when Notas has no entry, for example after success or an aborted install.
        return (InstallResult) ((Map) AppStore.downloadStates.getValue()).get(NOTAS);
    }

    private View launch() throws InterruptedException {
        // Builds and sets up the activity, then waits until the catalogue shows Notas so that rows
        // exist before any click.
        View root = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get()
                .findViewById(android.R.id.content);
        await(() -> find(root, "Notas") != null);
        return root;
    }

    /** The view showing text in the row of the app called name (the row's column holds its texts and button). */
    private static TextView inRow(View root, String name, String text) {
        // Every row has its own Instalar button, so the search is limited to the parent of the
        // view showing name.
        return find((View) find(root, name).getParent(), text);
    }

}
