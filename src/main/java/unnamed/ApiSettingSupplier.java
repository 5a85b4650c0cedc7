package unnamed;

import android.content.SharedPreferences;

import com.torlania.cyanstore.R;

import kotlin.Unit;

/** The API client's suppliers: 15 the server's base URL, 16 the saved token, 17 what a 401 does. */
public final class ApiSettingSupplier extends Provider {
    public ApiSettingSupplier(int kind) {
        super(kind);
    }

    @Override
    public Object get() {
        SharedPreferences prefs = AppStore.appContext.getSharedPreferences("cyanstore", 0);
        switch (kind) {
            case 15:
                // The preference "servidor" overrides the resource (tests point it at their server).
                return prefs.getString("servidor", AppStore.appContext.getString(R.string.servidor));
            case 16:
                return prefs.getString("token", null);
            default:
                // The session ended on the server: sign out.
                AppStore.clearSession();
                return Unit.INSTANCE;
        }
    }
}
