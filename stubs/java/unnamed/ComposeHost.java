package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the toolkit's compose view: a FrameLayout that composes its content once attached
 * and again, on the main thread, whenever a state that it read changes. Each pass builds the views
 * anew; remembered values are kept while their group is composed.
 */
public class ComposeHost extends FrameLayout {
    private final Map<String, Object> slots = new HashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private ComposableFunction content;
    private boolean pending;
    private final SnapshotObserver snapshotObserver = new SnapshotObserver();

    public ComposeHost(Context context) {
        super(context);
    }

    public SnapshotObserver getSnapshotObserver() {
        return snapshotObserver;
    }

    public void setParentCompositionContext(Object parent) {
    }

    public void setContent(ComposableFunction content) {
        this.content = content;
        if (isAttachedToWindow()) compose();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        compose();
    }

    /** Called by a state that this host read: composes again on the main thread, once. */
    void recomposeLater() {
        synchronized (this) {
            if (pending) return;
            pending = true;
        }
        main.post(() -> {
            synchronized (this) {
                pending = false;
            }
            if (isAttachedToWindow()) compose();
        });
    }

    public void compose() {
        if (content == null) return;
        removeAllViews();
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        addView(root, new LayoutParams(-1, -1));
        ComposeHost previous = SessionHolder.composing.get();
        SessionHolder.composing.set(this);
        try {
            Composer composer = new Composer(root, slots);
            content.invoke(composer, 0);
            slots.keySet().retainAll(composer.used);
        } finally {
            SessionHolder.composing.set(previous);
        }
    }
}
