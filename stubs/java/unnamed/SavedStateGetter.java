package unnamed;

import android.view.View;

import com.torlania.cyanstore.R;

/** Stand-in for androidx.savedstate.ViewTreeSavedStateRegistryOwner.get: the nearest saved state registry owner tagged on the view or its parents, or null. */
public final class SavedStateGetter {
    public static Object find(View view) {
        while (true) {
            Object owner = view.getTag(R.id.view_tree_saved_state_registry_owner);
            if (owner != null || !(view.getParent() instanceof View)) return owner;
            view = (View) view.getParent();
        }
    }
}
