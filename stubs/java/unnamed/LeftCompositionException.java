package unnamed;

import java.util.concurrent.CancellationException;

/** Stand-in for the cancellation cause of a remembered scope that left the composition. */
public final class LeftCompositionException extends CancellationException {
    public final int kind;

    public LeftCompositionException(int kind) {
        super("El ámbito salió de la composición");
        this.kind = kind;
    }
}
