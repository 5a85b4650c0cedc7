package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import org.json.JSONException;
import org.json.JSONObject;

/** Maps the server's app JSON, and launches the app's background work. */
public final class AppMapper {
    /** Marks a removed slot of a LongKeyedTable. */
    public static final Object tombstone = new Object();

    /** An app of the server: "version" is its newest suitable version, if any. */
    public static AppInfo fromJson(JSONObject json) throws JSONException {
        JSONObject v = json.optJSONObject("version");
        UpdateInfo update = v == null ? null : new UpdateInfo(v.getString("id"), v.getLong("codigo"),
                v.optString("nombre"), v.optLong("tamano"), v.optString("sha256"), v.optInt("sdk_minimo"),
                v.optString("fecha"));
        return new AppInfo(json.getString("id"), json.getString("paquete"), json.getString("nombre"),
                JsonUtils.optStringOrNull(json, "icono"), update);
    }

    /** kotlinx launch; a null context is the empty one. The defaults mask is not needed here. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return BuildersKt.launch(scope, context == null ? EmptyCoroutineContext.INSTANCE : context,
                CoroutineStart.DEFAULT, block);
    }

    public static int roundToInt(float value) {
        return Math.round(value);
    }

    /** Toolkit helper: composes content; the view stand-in has no use for the action and state. */
    public static void render(ThunkSupplier action, StateHolder state, ComposeLambda content, Composer composer, int changed) {
        content.invoke(composer, 0);
    }

    /** Toolkit helper: adds a block element; the stand-in's Modifier holds only size hints. */
    public static Modifier combine(Modifier modifier, Disposable block) {
        return modifier;
    }
}
