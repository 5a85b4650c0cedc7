package unnamed;

import android.view.ViewGroup;

/** Stand-in for androidx.activity.compose's default content layout params: fill the parent both ways. */
public final class LayoutDefaults {
    public static final ViewGroup.LayoutParams defaultParams =
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
}
