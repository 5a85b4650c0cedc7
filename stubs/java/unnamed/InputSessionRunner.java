package unnamed;

/**
 * Stand-in for the toolkit's text-input session body: with a start request it gives the bridge a
 * new input node for the request's value; without one (a reset) the bridge's input ends.
 */
public final class InputSessionRunner implements Runnable {
    public final StartInputAction action;
    public final TextInputBridge bridge;
    public final TextModifierNode node;

    public InputSessionRunner(StartInputAction action, TextInputBridge bridge, TextModifierNode node, Object continuation, int label) {
        this.action = action;
        this.bridge = bridge;
        this.node = node;
    }

    @Override
    public void run() {
        bridge.inputNode = action == null ? null : new InputNode(node.view, new ResultBatch(node.view), action.value);
    }
}
