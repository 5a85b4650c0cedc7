/*
 * Builds one row of the app list as Android views through the Composer, and supplies a cross-fade
 * that composes its content straight away with the target state. appRow reads the app, its
 * installed versionCode and its install state from ContentData. It picks a Kind for the status
 * badge, then shows download progress, an installing label, or an error and an install or update
 * button. The row opens a horizontal LinearLayout and a vertical column inside it, and both are
 * closed at the end, so every open needs a matching close.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;

import kotlin.Unit;

/** A row of the app list, and the cross-fade that the refresh control goes through. */
public final class ContentBox {
    /**
     * Indexed by Kind ordinal, so the order must stay NEUTRO, INSTALADA, ACTUALIZAR, ERROR, and a
     * new Kind needs a label here.
     */
    private static final String[] STATUS = {"Disponible", "Instalada", "Actualización", "Error"};

    /** Stand-in for the toolkit's cross-fade: runs the content with the target state, without animation. */
    public static void show(boolean target, Modifier modifier, EnterExitEffects effects, String label,
            ComposeLambda content, Composer composer, int changed) {
        content.invoke(target, composer, 0);
    }

    /**
     * Icon, name, version line and status of an app, then its action: "Instalar" or "Actualizar",
     * the download progress, "Instalando", or the error with the button to try again.
     */
    public static void appRow(ContentData data, Composer composer, int changed) {
        AppInfo app = data.app;
        UpdateInfo update = app.update;
        InstallResult state = data.state;
        // True when a version is offered and either nothing is installed or the installed code is
        // lower; installed 41 with 42 offered gives true, and installed 42 gives false.
        boolean newer = update != null && (data.installed == null || data.installed < update.versionCode);
        // The icon is null until its background fetch finishes, so a plain accent-colour drawable
        // stands in until then.
        Bitmap icon = MainScreens.icon(app.iconPath);
        LinearLayout row = composer.open(new LinearLayout(composer.context), null);
        row.setGravity(Gravity.CENTER_VERTICAL);
        IconImage.show(icon != null ? new BitmapDrawable(composer.context.getResources(), icon)
                        : new ColorDrawable(Color.toArgb(ColorTokens.accentContainer)), app.name,
                ModifierUtils.size(EmptyModifier.INSTANCE, 48f), 0L, composer, 0, 8);
        LinearLayout column = new LinearLayout(composer.context);
        column.setOrientation(LinearLayout.VERTICAL);
        // Padding is in pixels: 24 to the left of the text and 8 above and below it.
        column.setPadding(24, 8, 0, 8);
        composer.open(column, null);
        MainScreens.text(app.name, SpanPresets.headingTitle, composer);
        if (update != null) {
            MainScreens.text(update.versionName + " · " + FormatsKt.formatSize(update.size) + " · "
                    + FormatsKt.clipText(update.date) + " · " + FormatsKt.androidVersionName(update.minSdk),
                    SpanPresets.description, composer);
        }
        // An error state wins; otherwise nothing installed gives NEUTRO, even when a version is
        // offered, then newer gives ACTUALIZAR and anything else INSTALADA. For example, installed
        // 40 with 42 offered and no state gives ACTUALIZAR.
        Kind kind = state != null && state.kind == InstallStatus.ERROR ? Kind.ERROR
                : data.installed == null ? Kind.NEUTRO : newer ? Kind.ACTUALIZAR : Kind.INSTALADA;
        ThemeComponents.statusBadge(STATUS[kind.ordinal()], EmptyModifier.INSTANCE, kind, composer, 0, 0);
        if (state != null && state.kind == InstallStatus.DESCARGANDO) {
            // progress runs from 0 to 1, so 0.374 shows "Descargando 37%"; it is unboxed here, so
            // a DESCARGANDO state needs a non-null progress.
            MainScreens.text("Descargando " + Math.round(state.progress * 100) + "%", SpanPresets.indigo, composer);
            CircularProgress.show(ModifierUtils.size(EmptyModifier.INSTANCE, 24f), ColorTokens.indigo, 2.5f, 0L, 0, 0f, composer, 0, 56);
        } else if (state != null && state.kind == InstallStatus.INSTALANDO) {
            MainScreens.text("Instalando", SpanPresets.indigo, composer);
        } else {
            // A state that reaches this branch can only be ERROR, because the other two kinds are
            // handled above; its message shows before any button.
            if (state != null) MainScreens.text(state.message, SpanPresets.destructiveText, composer);
            // After an error the button still appears whenever a newer version exists, so it also
            // serves as the retry.
            if (newer) {
                ThemeComponents.labelButton(data.installed == null ? "Instalar" : "Actualizar", () -> {
                    AppStore.startDownload(app);
                    return Unit.INSTANCE;
                }, EmptyModifier.INSTANCE, true, 56f, null, composer, 0, 0x20);
            }
        }
        // The first close ends the text column and the second ends the row.
        composer.close();
        composer.close();
    }
}
