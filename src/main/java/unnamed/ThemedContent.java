/*
 * Wraps a content lambda, and kind picks what invoke does with it.
 */
package unnamed;

import kotlin.Unit;

/** Kind 2 runs themedContainer's content inside the theme; kind 3 replays themedContainer. */
public final class ThemedContent implements ComposableFunction {
    public final ComposeLambda content;
    public final int changed;
    public final int kind;

    /**
     * A changed value of 0 is used when the caller has no flags to keep.
     */
    public ThemedContent(ComposeLambda content, int kind) {
        this(content, 0, kind);
    }

    public ThemedContent(ComposeLambda content, int changed, int kind) {
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Kind 3 replays themedContainer with restart flags built from changed | 1. Any other kind
        // invokes content directly with flags 0.
        if (kind == 3) {
            ThemeComponents.themedContainer(content, (Composer) composer, ChangedFlags.forRestart(changed | 1));
        } else {
            content.invoke(composer, 0);
        }
        return Unit.INSTANCE;
    }
}
