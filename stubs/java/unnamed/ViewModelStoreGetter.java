package unnamed;

import android.view.View;

import com.torlania.cyanstore.R;

/** Stand-in for androidx.lifecycle.ViewTreeViewModelStoreOwner.get: the nearest view model store owner tagged on the view or its parents, or null. */
public final class ViewModelStoreGetter {
    public static Object find(View view) {
        while (true) {
            Object owner = view.getTag(R.id.view_tree_view_model_store_owner);
            if (owner != null || !(view.getParent() instanceof View)) return owner;
            view = (View) view.getParent();
        }
    }
}
