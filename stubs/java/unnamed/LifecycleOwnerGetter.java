package unnamed;

import android.view.View;

import com.torlania.cyanstore.R;

/** Stand-in for androidx.lifecycle.ViewTreeLifecycleOwner.get: the nearest lifecycle owner tagged on the view or its parents, or null. */
public final class LifecycleOwnerGetter {
    public static Object find(View view) {
        while (true) {
            Object owner = view.getTag(R.id.view_tree_lifecycle_owner);
            if (owner != null || !(view.getParent() instanceof View)) return owner;
            view = (View) view.getParent();
        }
    }
}
