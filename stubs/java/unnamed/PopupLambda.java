package unnamed;

/**
 * Stand-in for a popup's two effects (kind 0 and 1). The view stand-in draws no popup and runs no
 * animation, so they have nothing to do.
 */
public final class PopupLambda implements ComposableFunction {
    public final PopupState state;
    public final int kind;

    public PopupLambda(PopupState state, Object continuation, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
