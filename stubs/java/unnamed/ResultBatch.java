package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Stand-in for the ui library's pointer-event batch (its entries and the batch they were resolved
 * from) and for its input-method link (the view whose input method is driven).
 */
public final class ResultBatch {
    public final int kind;
    public final Object entries;
    public final ResultBatch source;
    public final View view;

    public ResultBatch(int kind, Object entries, ResultBatch source) {
        this.kind = kind;
        this.entries = entries;
        this.source = source;
        this.view = null;
    }

    public ResultBatch(View view) {
        this.kind = 0;
        this.entries = null;
        this.source = null;
        this.view = view;
    }

    public InputMethodManager inputMethodManager() {
        return view.getContext().getSystemService(InputMethodManager.class);
    }
}
