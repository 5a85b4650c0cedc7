/*
 * Prepares edge-to-edge system bars before the activity's own setup, then shows the Compose UI in
 * a ComposeHost. The misAppsState flag follows the "mis_apps" intent extra at creation and on
 * later intents. Each resume refreshes AppStore's package list.
 */
package com.torlania.cyanstore;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import unnamed.AppStore;
import unnamed.ComponentActivityBase;
import unnamed.ComposeHost;
import unnamed.ComposeLambda;
import unnamed.DarkModeDetector;
import unnamed.InsetsController;
import unnamed.InsetsControllerApi28;
import unnamed.InsetsControllerApi29;
import unnamed.InsetsControllerApi30;
import unnamed.InsetsControllerApi35;
import unnamed.InsetsControllerHolder;
import unnamed.InsetsProbeView;
import unnamed.LayoutDefaults;
import unnamed.LifecycleOwnerGetter;
import unnamed.MainContentLambda;
import unnamed.SavedStateGetter;
import unnamed.StateFactory;
import unnamed.StateHolder;
import unnamed.SystemBarStyle;
import unnamed.ViewModelStoreGetter;
import unnamed.WindowInsetsHelper;

public final class MainActivity extends ComponentActivityBase {
    public static final int STABLE;

    /**
     * Starts false; onCreate sets it from the launch intent, while onNewIntent can only raise it
     * to true.
     */
    public final StateHolder misAppsState = StateFactory.stateOf(Boolean.FALSE);

    static {
        STABLE = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        SystemBarStyle statusStyle = new SystemBarStyle(new DarkModeDetector(6));
        SystemBarStyle navigationStyle = new SystemBarStyle(new DarkModeDetector(6));

        final View decorView = getWindow().getDecorView();
        // getClass() serves only to throw NullPointerException early if the decor view is null.
        decorView.getClass();
        final InsetsController controller = InsetsControllerHolder.current;
        // The controller is chosen once per process by SDK level and cached in
        // InsetsControllerHolder.current. For example, SDK 31 fails the 35 check and gets
        // InsetsControllerApi30, and below 28 the base InsetsController is used.
        final InsetsController resolved = controller == null ? InsetsControllerHolder.current = (Build.VERSION.SDK_INT >= 35 ? new InsetsControllerApi35() :
                (Build.VERSION.SDK_INT >= 30 ? new InsetsControllerApi30() :
                        (Build.VERSION.SDK_INT >= 29 ? new InsetsControllerApi29() :
                                (Build.VERSION.SDK_INT >= 28 ? new InsetsControllerApi28() : new InsetsController()))))
                : controller;

        final WindowInsetsHelper windowInsetsHelper = new WindowInsetsHelper(resolved, statusStyle, navigationStyle, this, decorView);
        boolean found = false;
        ViewGroup group = (ViewGroup) decorView;
        // Looks for a child tagged with an InsetsController so that the probe view below is added
        // to a given decor view at most once. A null child throws IndexOutOfBoundsException.
        for (int idx = 0; idx < group.getChildCount(); idx++) {
            View child = group.getChildAt(idx);
            if (child == null) throw new IndexOutOfBoundsException();
            if (child.getTag() instanceof InsetsController) {
                found = true;
                break;
            }
        }
        // Vista auxiliar que se añade una sola vez a la decoración de la ventana
        if (!found) {
            View probe = new InsetsProbeView(windowInsetsHelper, group.getContext());
            // The tag is what the search above detects; GONE and setWillNotDraw keep the probe out
            // of layout and drawing.
            probe.setTag(resolved);
            probe.setVisibility(View.GONE);
            probe.setWillNotDraw(true);
            group.addView(probe);
        }

        windowInsetsHelper.run();
        Window window = getWindow();
        window.getClass();
        resolved.applyTo(window);


        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        // A null intent and a missing extra both give false.
        boolean isMyApps = intent != null && intent.getBooleanExtra("mis_apps", false);
        misAppsState.setValue(isMyApps);

        ComposeLambda content = new ComposeLambda(56331052, true, new MainContentLambda(this, 0));
        // If the content view already holds a ComposeHost, its content is replaced instead of
        // adding a second host.
        View existing = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeHost host = existing instanceof ComposeHost ? (ComposeHost) existing : null;
        if (host != null) {
            host.setParentCompositionContext(null);
            host.setContent(content);
            return;
        }
        ComposeHost newHost = new ComposeHost(this);
        // Edge to edge, the screen keeps clear of the system bars by padding itself with their insets.
        newHost.setFitsSystemWindows(true);
        newHost.setParentCompositionContext(null);
        newHost.setContent(content);
        View root = getWindow().getDecorView();
        // The lifecycle, ViewModel store and saved-state owners are tagged on the decor view only
        // where none is found. This happens before setContentView attaches the host, so the host
        // can look them up from the view tree.
        if (LifecycleOwnerGetter.find(root) == null) {
            root.setTag(R.id.view_tree_lifecycle_owner, this);
        }
        if (ViewModelStoreGetter.find(root) == null) {
            root.setTag(R.id.view_tree_view_model_store_owner, this);
        }
        if (SavedStateGetter.find(root) == null) {
            root.setTag(R.id.view_tree_saved_state_registry_owner, this);
        }
        setContentView(newHost, LayoutDefaults.defaultParams);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        intent.getClass();
        super.onNewIntent(intent);
        if (intent.getBooleanExtra("mis_apps", false)) misAppsState.setValue(true);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Refreshing on every resume picks up apps installed or removed while the activity was in
        // the background.
        AppStore.refreshPackages();
    }

}
