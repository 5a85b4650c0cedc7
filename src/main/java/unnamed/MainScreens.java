package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The main screen, inside themedContainer: the sign-in form without a user; with one, the header,
 * the refresh control, the "Tienda" and "Mis apps" items and the list of apps.
 */
public final class MainScreens {
    /** Decoded icons by path; the rows read it, so an icon shows as soon as it arrives. */
    public static final SessionHolder icons = new SessionHolder(new HashMap());
    private static final Set<String> requested = ConcurrentHashMap.newKeySet();

    public static void AppMainScreen(StateHolder misAppsState, Composer composer, int changed) {
        composer.startRestartGroup(-1364021753);
        // A message shows once, as a toast.
        String message = (String) AppStore.messageState.getValue();
        if (message != null) {
            Toast.makeText(composer.context, message, Toast.LENGTH_LONG).show();
            AppStore.messageState.setValue(null);
        }
        UserSession user = (UserSession) AppStore.userState.getValue();
        if (user == null) {
            composer.startReplaceGroup(1);
            signInForm(composer);
        } else {
            composer.startReplaceGroup(2);
            catalogue(user, misAppsState, composer);
        }
        composer.end(false);
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (c, ch) -> {
                AppMainScreen(misAppsState, (Composer) c, ChangedFlags.forRestart(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }

    private static void signInForm(Composer composer) {
        StringBuilder email = (StringBuilder) remember(StringBuilder::new, composer);
        StringBuilder password = (StringBuilder) remember(StringBuilder::new, composer);
        StateHolder error = (StateHolder) remember(() -> StateFactory.mutableStateOf(null), composer);
        ThemeComponents.uppercaseTitle("Iniciar sesión", null, composer, 0, 2);
        field("Correo", email, InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS, composer);
        field("Contraseña", password, InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, composer);
        String message = (String) error.getValue();
        if (message != null) ThemeComponents.iconWithText(message, EmptyModifier.INSTANCE, composer, 0);
        ThemeComponents.labelButton("Entrar", () -> {
            String mail = email.toString().trim();
            String secret = password.toString();
            error.setValue(null);
            // signIn blocks on the network; a success sets the user, which composes the catalogue.
            AppMapper.launch(AppStore.scope, null, (Function2) (scope, continuation) -> {
                try {
                    AppStore.signIn(mail, secret);
                } catch (ApiException e) {
                    error.setValue(e.getMessage());
                }
                return Unit.INSTANCE;
            }, 3);
            return Unit.INSTANCE;
        }, EmptyModifier.INSTANCE, true, 56f, null, composer, 0, 0x20);
    }

    private static void catalogue(UserSession user, StateHolder misAppsState, Composer composer) {
        // The catalogue loads once for each signed-in user; "Recargar" loads it again.
        Object[] loadedFor = (Object[]) remember(() -> new Object[1], composer);
        if (loadedFor[0] != user) {
            loadedFor[0] = user;
            AppStore.ensureLoaded();
        }
        AppListState list = (AppListState) AppStore.appListState.getValue();
        Map installed = (Map) AppStore.mapState.getValue();
        Map states = (Map) AppStore.downloadStates.getValue();
        boolean misApps = Boolean.TRUE.equals(misAppsState.getValue());

        LinearLayout header = composer.open(new LinearLayout(composer.context), null);
        header.setGravity(Gravity.CENTER_VERTICAL);
        ThemeComponents.uppercaseTitle(user.name, null, composer, 0, 2);
        ThemeComponents.outlinedButton("Cerrar sesión", () -> {
            AppStore.clearSession();
            return Unit.INSTANCE;
        }, null, true, null, composer, 0, 4);
        new RefreshCrossfade(list.loading, ColorTokens.indigo, () -> {
            AppStore.ensureLoaded();
            return Unit.INSTANCE;
        }).invoke(null, composer, 0);
        composer.close();

        // "Mis apps" lists the installed apps, and its badge counts those with a newer version.
        int updates = 0;
        List<ContentData> rows = new ArrayList<>();
        for (Object item : list.apps) {
            AppInfo app = (AppInfo) item;
            Long version = (Long) installed.get(app.packageName);
            if (version != null && app.update != null && version < app.update.versionCode) updates++;
            if (!misApps || version != null) {
                rows.add(new ContentData(app, version, (InstallResult) states.get(app.packageName)));
            }
        }
        composer.open(new LinearLayout(composer.context), null);
        navItem(new NavItem("tienda", "Tienda", composer.context.getDrawable(android.R.drawable.ic_menu_gallery), () -> {
            misAppsState.setValue(false);
            return Unit.INSTANCE;
        }), !misApps, 0, composer);
        navItem(new NavItem("misapps", "Mis apps", composer.context.getDrawable(android.R.drawable.ic_menu_agenda), () -> {
            misAppsState.setValue(true);
            return Unit.INSTANCE;
        }), misApps, updates, composer);
        composer.close();

        // The list scrolls, and keeps its place while the views are composed again.
        new SwitchLambda(null, EmptyModifier.INSTANCE, (Function3) (scope, c, ch) -> {
            if (list.error != null) ThemeComponents.iconWithText(list.error, EmptyModifier.INSTANCE, (Composer) c, 0);
            for (ContentData row : rows) new WrappedLambda(0, 2, row).invoke(c, 0);
            return Unit.INSTANCE;
        }, 0, 7).invoke(composer, 0);
    }

    /** A clickable item: its icon (with the badge when count > 0) through WrappedLambda kind 1, then its label. */
    private static void navItem(NavItem item, boolean selected, int count, Composer composer) {
        IconBox.clickableSurface(item.onClick, EmptyModifier.INSTANCE, true, DpValues.corner(12f),
                selected ? ColorTokens.accentContainer : ColorTokens.surfaceHigh, 0L, 0f, null, null,
                CoroutineScopes.composableLambda(-2053320067, (ComposableFunction) (c, ch) -> {
                    new WrappedLambda(count, 1, item).invoke(c, 0);
                    text(item.label, SpanPresets.body, (Composer) c);
                    return Unit.INSTANCE;
                }, composer), composer, 0, 0);
    }

    /** A text field whose text lives in holder: typing changes no state, so nothing is composed again. */
    private static void field(String hint, StringBuilder holder, int inputType, Composer composer) {
        EditText edit = new EditText(composer.context);
        edit.setHint(hint);
        edit.setInputType(inputType);
        edit.setText(holder);
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                holder.replace(0, holder.length(), s.toString());
            }
        });
        composer.emit(edit, null);
    }

    static void text(String value, SpanStyle style, Composer composer) {
        TextLabels.text(value, EmptyModifier.INSTANCE, style.color, 0L, 0L, 0L, 0, false, 0, 0, style, composer, 0, 0, 0);
    }

    /** The icon at path, fetched off the main thread the first time it is asked for; null until it arrives. */
    static Bitmap icon(String path) {
        if (path != null && requested.add(path)) {
            AppMapper.launch(AppStore.scope, null, (Function2) (scope, continuation) -> {
                try {
                    byte[] bytes = AppStore.requireApi().fetchIcon(path);
                    synchronized (icons) {
                        Map map = new HashMap((Map) icons.getValue());
                        map.put(path, BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
                        icons.setValue(map);
                    }
                } catch (Exception e) {
                    // Without an icon the row keeps its placeholder.
                }
                return Unit.INSTANCE;
            }, 3);
        }
        return (Bitmap) ((Map) icons.getValue()).get(path);
    }

    /** A value kept across compositions, made by init the first time. */
    private static Object remember(ThunkSupplier init, Composer composer) {
        Object value = composer.rememberedValue();
        if (value == ComposerKt.EMPTY) {
            value = init.get();
            composer.updateRememberedValue(value);
        }
        return value;
    }
}
