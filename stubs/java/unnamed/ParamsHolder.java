package unnamed;

import android.view.inputmethod.CursorAnchorInfo;

/**
 * Stand-in for the toolkit's cursor-anchor controller: the latest text-field params, which flush
 * sends to the input method. isDirty: an immediate update was asked for; isPending: updates are
 * being monitored.
 */
public final class ParamsHolder {
    public final Object lock = new Object();
    public final ResultBatch batch;
    public TextFieldValue value;
    public ImeOptions imeOptions;
    public ImeActionHolder imeAction;
    public FloatRect rect;
    public FloatRect editorRect;
    public boolean isDirty;
    public boolean isPending;

    public ParamsHolder(ResultBatch batch) {
        this.batch = batch;
    }

    public void flush() {
        if (value == null || rect == null) return;
        CursorAnchorInfo info = new CursorAnchorInfo.Builder()
                .setSelectionRange(TextRange.start(value.selection), TextRange.end(value.selection))
                .setInsertionMarkerLocation(rect.left, rect.top, rect.bottom, rect.bottom, CursorAnchorInfo.FLAG_HAS_VISIBLE_REGION)
                .build();
        batch.inputMethodManager().updateCursorAnchorInfo(batch.view, info);
        isDirty = false;
    }
}
