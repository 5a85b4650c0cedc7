package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Background job of startDownload: download and install one app. */
public final class DownloadRunner implements Function2 {
    public final AppInfo app;

    public DownloadRunner(AppInfo app, Object unused, int defaultsMask) {
        this.app = app;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        AppStore.install(app);
        return Unit.INSTANCE;
    }
}
