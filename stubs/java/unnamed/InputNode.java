package unnamed;

import android.graphics.Rect;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for the toolkit's text-input request of one session: value, connections and cursor params. */
public final class InputNode {
    public final View view;
    public final ResultBatch batch;
    public final ParamsHolder params;
    /** The session's input connections, held weakly. */
    public final List<WeakReference<InputEntry>> entries = new ArrayList<>();
    public TextFieldValue value;
    public Rect bounds;

    public InputNode(View view, ResultBatch batch, TextFieldValue value) {
        this.view = view;
        this.batch = batch;
        this.params = new ParamsHolder(batch);
        this.value = value;
    }
}
