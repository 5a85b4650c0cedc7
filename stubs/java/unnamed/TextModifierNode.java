package unnamed;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

import kotlinx.coroutines.CoroutineScope;

/** Stand-in for the toolkit's text-input modifier node: its view, coroutine scope and modifier locals. */
public final class TextModifierNode {
    public final View view;
    public final CoroutineScope scope;
    public final Map<Object, Object> locals = new HashMap<>();
    public boolean isAttached;

    public TextModifierNode(View view, CoroutineScope scope) {
        this.view = view;
        this.scope = scope;
    }

    public CoroutineScope coroutineScope() {
        return scope;
    }
}
