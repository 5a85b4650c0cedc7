/*
 * Robolectric tests drive MainActivity against the local StoreServer that StoreTestBase starts for
 * each test, and cover sign-in, a refused password, restoring a saved session, the "mis_apps"
 * extra, sign-out, system-bar padding and the FormatsKt helpers. The launch helper returns the
 * activity's content container. The signIn helper types into the first two fields and clicks
 * "Entrar". Background results only reach the views once the main looper runs, so every check of
 * shown text goes through await, which keeps idling the looper. Tests share the static AppStore
 * states and the "cyanstore" preferences, which the base class resets before each test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import android.graphics.Insets;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.EditText;

import com.torlania.cyanstore.CyanStoreApp;
import com.torlania.cyanstore.MainActivity;

import java.time.Instant;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest extends StoreTestBase {
    @Test
    public void signInShowsTheServersApps() throws Exception {
        View root = launch(new Intent(app, MainActivity.class));
        // signIn returns the first field as it was found before typing and clicking, so the next
        // check compares that same object with the field now in the tree.
        EditText email = signIn(root, "cyan1234");
        assertSame(email, views(root, EditText.class).get(0)); // typing rebuilt nothing
        await(root, "Notas");
        await(root, "Linterna");
        await(root, "Mapas sin conexión");
        // A successful sign-in stores the session token in the preferences.
        assertNotNull(prefs().getString("token", null));
        // The name comes from the server's reply for this account, not from anything typed.
        assertEquals("Ana Torres", ((UserSession) AppStore.userState.getValue()).name);
    }

    @Test
    public void wrongPasswordShowsTheRefusal() throws Exception {
        View root = launch(new Intent(app, MainActivity.class));
        signIn(root, "otra");
        await(root, "Correo o contraseña incorrectos");
        // A refusal leaves the user state empty and writes no token.
        assertNull(AppStore.userState.getValue());
        assertNull(prefs().getString("token", null));
    }

    @Test
    public void savedUserOpensMisAppsWithTheUpdateBadge() throws Exception {
        savedUserWithOldNotas();
        // With the "mis_apps" extra the screen opens on the installed list, so Linterna, which is
        // not installed, must not be shown.
        View root = launch(new Intent(app, MainActivity.class).putExtra("mis_apps", true));
        await(root, "Notas");
        assertNull(find(root, "Linterna"));
        assertNotNull(find(root, "Mis apps"));
        // "1" is the update count: Notas 1 is installed, and the server's Notas is newer
        // (RevisorTest treats version 2 as up to date).
        assertNotNull(find(root, "1"));
        assertNotNull(find(root, "Actualización"));
        assertNotNull(find(root, "Actualizar"));
    }

    @Test
    public void newIntentSwitchesOnlyWithTheExtra() throws Exception {
        savedUserWithOldNotas();
        ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
        View root = controller.get().findViewById(android.R.id.content);
        await(root, "Linterna");
        controller.newIntent(new Intent(app, MainActivity.class));
        // Idling runs anything the first intent posted, so the check that follows would see a
        // switch if it had happened.
        ShadowLooper.idleMainLooper();
        assertNotNull(find(root, "Linterna"));
        controller.newIntent(new Intent(app, MainActivity.class).putExtra("mis_apps", true));
        // The switch is asynchronous, so the test waits until the catalogue entry disappears
        // rather than checking once.
        await(() -> find(root, "Linterna") == null);
        assertNotNull(find(root, "Notas"));
    }

    @Test
    public void signOutReturnsToAnEmptyForm() throws Exception {
        View root = launch(new Intent(app, MainActivity.class));
        signIn(root, "cyan1234");
        await(root, "Cerrar sesión").performClick();
        // The "Entrar" button showing again means the sign-in form is back.
        await(root, "Entrar");
        assertNull(AppStore.userState.getValue());
        assertNull(prefs().getString("token", null));
        // Sign-out clears the stored user as well as the token, so the next start restores nobody.
        assertNull(prefs().getString("usuario", null));
        // The form of the session that ended is gone: no address or password is left in it.
        for (EditText field : views(root, EditText.class)) assertEquals("", field.getText().toString());
    }

    @Test
    public void screenIsPaddedByTheSystemBars() {
        View content = launch(new Intent(app, MainActivity.class));
        // Insets are sent from the window's root view, with a 63 px status bar at the top and a 42
        // px navigation bar at the bottom.
        content.getRootView().dispatchApplyWindowInsets(new WindowInsets.Builder()
                .setInsets(WindowInsets.Type.statusBars(), Insets.of(0, 63, 0, 0))
                .setInsets(WindowInsets.Type.navigationBars(), Insets.of(0, 0, 0, 42)).build());
        // launch returns the content container, so its first child is the activity's host view,
        // which takes the bar sizes as padding.
        View host = ((ViewGroup) content).getChildAt(0);
        assertEquals(63, host.getPaddingTop());
        assertEquals(42, host.getPaddingBottom());
    }

    @Test
    public void formatsFollowTheirRules() {
        // Zero bytes shows a dash, while any other size rounds up to whole KB: 1 byte gives 1 KB
        // and 1025 gives 2 KB.
        assertEquals("—", FormatsKt.formatSize(0));
        assertEquals("1 KB", FormatsKt.formatSize(1));
        assertEquals("2 KB", FormatsKt.formatSize(1025));
        // Units step by 1024: 1536 × 1024 bytes is 1.5 MB, and 2 << 30 bytes is shown with two
        // decimals as 2.00 GB.
        assertEquals("1.5 MB", FormatsKt.formatSize(1536L * 1024));
        assertEquals("2.00 GB", FormatsKt.formatSize(2L << 30));

        long now = System.currentTimeMillis();
        String[][] ages = {{"-3", "hoy"}, {"0", "hoy"}, {"1", "ayer"}, {"5", "hace 5 días"}, {"45", "hace un mes"},
                {"90", "hace 3 meses"}, {"400", "hace un año"}, {"800", "hace 2 años"}};
        for (String[] age : ages) {
            // Each age is a number of days of 86,400,000 ms, plus one minute so no case falls
            // exactly on a day boundary; for example "1" gives a time a day and a minute ago,
            // which reads "ayer", and "-3" lies in the future and still reads "hoy".
            long then = now - Long.parseLong(age[0]) * 86_400_000L - 60_000L;
            assertEquals(age[1], FormatsKt.clipText(Instant.ofEpochMilli(then).toString()));
        }
        // Text that is not an ISO instant gives an empty string.
        assertEquals("", FormatsKt.clipText("ayer"));

        Long utc = Instant.parse("2024-06-01T14:00:00Z").toEpochMilli();
        // Offsets are converted to UTC, so a time at -06:00 and one at +02:00 give the same epoch
        // value.
        assertEquals(utc, FormatsKt.parseIsoToEpochMillis("2024-06-01T08:00:00-06:00"));
        assertEquals(utc, FormatsKt.parseIsoToEpochMillis("2024-06-01T16:00:00+02:00"));
        // Surrounding spaces are trimmed and the 250 ms fraction is dropped, so the value equals
        // the whole-second UTC time.
        assertEquals(utc, FormatsKt.parseIsoToEpochMillis(" 2024-06-01T14:00:00.250Z "));
        // Without the "T" separator and a zone the text does not parse, and the result is null.
        assertNull(FormatsKt.parseIsoToEpochMillis("2024-06-01 14:00:00"));

        assertEquals("Android 4.4", FormatsKt.androidVersionName(19));
        assertEquals("Android 8", FormatsKt.androidVersionName(26));
        assertEquals("Android 13", FormatsKt.androidVersionName(33));
        assertEquals("Android 15", FormatsKt.androidVersionName(35));
        // An API level outside the known table gives a generic name carrying the level, here 15.
        assertEquals("Android (API 15)", FormatsKt.androidVersionName(15));

        assertEquals("Notas", FormatsKt.capitalize("notas"));
        assertEquals("", FormatsKt.capitalize(""));
        // The first character is title-cased rather than upper-cased: "ß" becomes "Ss", and "ǆ"
        // becomes the title form "ǅ".
        assertEquals("Ssx", FormatsKt.capitalize("ßx"));
        assertEquals("ǅa", FormatsKt.capitalize("ǆa"));
    }

    /** A real sign-in saves token and "usuario"; the start restores that user. Notas 1 is installed. */
    private void savedUserWithOldNotas() {
        AppStore.signIn("ana@torlania.test", "cyan1234");
        // Clearing the in-memory user forces the onCreate call that follows to restore the user
        // from the preferences alone, which the next assertion proves.
        AppStore.userState.setValue(null);
        ((CyanStoreApp) app).onCreate();
        assertEquals("Ana Torres", ((UserSession) AppStore.userState.getValue()).name);
        // Version 1 is older than the server's Notas, which is what produces the update badge.
        install(NOTAS, 1);
    }

    private EditText signIn(View root, String password) throws Exception {
        List<EditText> fields = views(root, EditText.class);
        fields.get(0).setText("ana@torlania.test");
        // The first field takes the address and the second the password, in view-tree order.
        fields.get(1).setText(password);
        // Idling lets the typed text reach the form's state before the click reads it.
        ShadowLooper.idleMainLooper();
        await(root, "Entrar").performClick();
        return fields.get(0);
    }

    private View launch(Intent intent) {
        // setup runs the activity through create, start and resume, so the composed content is in
        // place when the view is returned.
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get().findViewById(android.R.id.content);
    }

}
