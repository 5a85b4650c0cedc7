package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * Stand-in for the UI toolkit's keyed composable lambda: it opens a group under its key and runs
 * its block, a two-argument ComposableFunction or a three-argument Function3 (scope first).
 */
public class ComposeLambda implements ComposableFunction, Function3 {
    public final int key;
    public final boolean tracked;
    public final Object block;

    public ComposeLambda(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        c.startReplaceGroup(key);
        try {
            return ((ComposableFunction) block).invoke(composer, changed);
        } finally {
            c.end(false);
        }
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        c.startReplaceGroup(key);
        try {
            return ((Function3) block).invoke(scope, composer, changed);
        } finally {
            c.end(false);
        }
    }
}
