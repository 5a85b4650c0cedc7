package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Stand-in for the launched text-input session: runs its body while the node is still attached. */
public final class InputSessionFilterLaunch implements Function2<Object, Object, Object> {
    public final TextModifierNode node;
    public final InputSessionRunner runner;

    public InputSessionFilterLaunch(TextModifierNode node, InputSessionRunner runner, Object continuation, int label) {
        this.node = node;
        this.runner = runner;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (node.isAttached) runner.run();
        return Unit.INSTANCE;
    }
}
