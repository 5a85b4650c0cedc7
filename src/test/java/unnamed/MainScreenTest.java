package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.torlania.cyanstore.CyanStoreApp;
import com.torlania.cyanstore.MainActivity;

import java.io.File;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import server.StoreServer;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private StoreServer server;
    private Context app;

    @Before
    public void setUp() {
        server = StoreServer.start(0, new File("stubs/server"));
        app = RuntimeEnvironment.getApplication();
        prefs().edit().putString("servidor", server.baseUrl()).commit();
        // The store's states are static: each test starts signed out, with nothing loaded.
        AppStore.clearSession();
        AppStore.mapState.setValue(EmptyMap.INSTANCE);
        AppStore.messageState.setValue(null);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void signInShowsTheServersApps() throws Exception {
        View root = launch(new Intent(app, MainActivity.class));
        EditText email = signIn(root, "cyan1234");
        assertSame(email, views(root, EditText.class).get(0)); // typing rebuilt nothing
        await(root, "Notas");
        await(root, "Linterna");
        await(root, "Mapas sin conexión");
        assertNotNull(prefs().getString("token", null));
        assertEquals("Ana Torres", ((UserSession) AppStore.userState.getValue()).name);
    }

    @Test
    public void wrongPasswordShowsTheRefusal() throws Exception {
        View root = launch(new Intent(app, MainActivity.class));
        signIn(root, "otra");
        await(root, "Correo o contraseña incorrectos");
        assertNull(AppStore.userState.getValue());
        assertNull(prefs().getString("token", null));
    }

    @Test
    public void savedUserOpensMisAppsWithTheUpdateBadge() throws Exception {
        savedUserWithOldNotas();
        View root = launch(new Intent(app, MainActivity.class).putExtra("mis_apps", true));
        await(root, "Notas");
        assertNull(find(root, "Linterna"));
        assertNotNull(find(root, "Mis apps"));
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
        ShadowLooper.idleMainLooper();
        assertNotNull(find(root, "Linterna"));
        controller.newIntent(new Intent(app, MainActivity.class).putExtra("mis_apps", true));
        await(() -> find(root, "Linterna") == null);
        assertNotNull(find(root, "Notas"));
    }

    @Test
    public void signOutReturnsToTheForm() throws Exception {
        savedUserWithOldNotas();
        View root = launch(new Intent(app, MainActivity.class));
        await(root, "Cerrar sesión").performClick();
        await(root, "Entrar");
        assertNull(AppStore.userState.getValue());
        assertNull(prefs().getString("token", null));
        assertNull(prefs().getString("usuario", null));
    }

    @Test
    public void formatsFollowTheirRules() {
        assertEquals("—", FormatsKt.formatSize(0));
        assertEquals("1 KB", FormatsKt.formatSize(1));
        assertEquals("2 KB", FormatsKt.formatSize(1025));
        assertEquals("1.5 MB", FormatsKt.formatSize(1536L * 1024));
        assertEquals("2.00 GB", FormatsKt.formatSize(2L << 30));

        long now = System.currentTimeMillis();
        String[][] ages = {{"-3", "hoy"}, {"0", "hoy"}, {"1", "ayer"}, {"5", "hace 5 días"}, {"45", "hace un mes"},
                {"90", "hace 3 meses"}, {"400", "hace un año"}, {"800", "hace 2 años"}};
        for (String[] age : ages) {
            long then = now - Long.parseLong(age[0]) * 86_400_000L - 60_000L;
            assertEquals(age[1], FormatsKt.clipText(Instant.ofEpochMilli(then).toString()));
        }
        assertEquals("", FormatsKt.clipText("ayer"));

        Long utc = Instant.parse("2024-06-01T14:00:00Z").toEpochMilli();
        assertEquals(utc, FormatsKt.parseIsoToEpochMillis("2024-06-01T08:00:00-06:00"));
        assertEquals(utc, FormatsKt.parseIsoToEpochMillis("2024-06-01T16:00:00+02:00"));
        assertEquals(utc, FormatsKt.parseIsoToEpochMillis(" 2024-06-01T14:00:00.250Z "));
        assertNull(FormatsKt.parseIsoToEpochMillis("2024-06-01 14:00:00"));

        assertEquals("Android 4.4", FormatsKt.androidVersionName(19));
        assertEquals("Android 8", FormatsKt.androidVersionName(26));
        assertEquals("Android 13", FormatsKt.androidVersionName(33));
        assertEquals("Android 15", FormatsKt.androidVersionName(35));
        assertEquals("Android (API 15)", FormatsKt.androidVersionName(15));

        assertEquals("Notas", FormatsKt.capitalize("notas"));
        assertEquals("", FormatsKt.capitalize(""));
        assertEquals("Ssx", FormatsKt.capitalize("ßx"));
        assertEquals("ǅa", FormatsKt.capitalize("ǆa"));
    }

    /** A real sign-in saves token and "usuario"; the start restores that user. Notas 1 is installed. */
    private void savedUserWithOldNotas() {
        AppStore.signIn("ana@torlania.test", "cyan1234");
        AppStore.userState.setValue(null);
        ((CyanStoreApp) app).onCreate();
        assertEquals("Ana Torres", ((UserSession) AppStore.userState.getValue()).name);
        PackageInfo info = new PackageInfo();
        info.packageName = "com.torlania.demo.notas";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        info.setLongVersionCode(1);
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    private EditText signIn(View root, String password) throws Exception {
        List<EditText> fields = views(root, EditText.class);
        fields.get(0).setText("ana@torlania.test");
        fields.get(1).setText(password);
        ShadowLooper.idleMainLooper();
        await(root, "Entrar").performClick();
        return fields.get(0);
    }

    private View launch(Intent intent) {
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get().findViewById(android.R.id.content);
    }

    private SharedPreferences prefs() {
        return app.getSharedPreferences("cyanstore", 0);
    }

    private static <T extends View> List<T> views(View view, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (type.isInstance(view)) out.add(type.cast(view));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(views(((ViewGroup) view).getChildAt(i), type));
            }
        }
        return out;
    }

    private static TextView find(View root, String text) {
        for (TextView view : views(root, TextView.class)) {
            if (view.getText().toString().equals(text)) return view;
        }
        return null;
    }

    /** Runs the main looper while the background work goes on, up to five seconds. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        if (!done.getAsBoolean()) throw new AssertionError("la pantalla no llegó al estado esperado");
    }

    private static TextView await(View root, String text) throws InterruptedException {
        await(() -> {
            ShadowLooper.idleMainLooper();
            return find(root, text) != null;
        });
        return find(root, text);
    }
}
