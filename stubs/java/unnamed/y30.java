package unnamed;

import java.util.concurrent.CancellationException;

/** Stand-in for the cancellation cause of a remembered scope that left the composition. */
public final class y30 extends CancellationException {
    public final int kind;

    public y30(int kind) {
        super("El ámbito salió de la composición");
        this.kind = kind;
    }
}
