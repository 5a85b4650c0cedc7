/*
 * Lets one class serve as two different callbacks of an AndroidOwner, with the behavior picked per
 * instance through mode.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import kotlin.Unit;

/**
 * Mode 0 passes an accessibility event to the view's parent and returns its boolean. Any other
 * mode observes a scope again and returns Unit.INSTANCE.
 */
public final class ViewCallback implements Disposable {

    public final int mode;
    public final AndroidOwner owner;

    @Override public final Object invoke(Object o) {
        int mode = this.mode;
        AndroidOwner owner = this.owner;
        Object result = Unit.INSTANCE;
        if (mode != 0) {
            ObservedScope scope = (ObservedScope)o;
            // Only a scope still present in its activeSet is observed again, with the owner's
            // snapshotCallback as the change callback and an ObserverAction in mode 1 as the
            // block; other scopes are dropped.
            if (scope.activeSet.contains(scope)) {
                SnapshotObserver observer = owner.view.getSnapshotObserver();
                ViewCallback callback = owner.snapshotCallback;
                ObserverAction action = new ObserverAction(1, scope, owner);
                observer.stateObserver.observe(scope, callback, action);
            }
        } else {
            AccessibilityEvent event = (AccessibilityEvent)o;
            View view = owner.view;
            // The boolean from the parent is boxed and returned instead of Unit.
            return view.getParent().requestSendAccessibilityEvent(view, event);
        }
        return result;
    }

    public ViewCallback(AndroidOwner owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }
}
