package unnamed;

import java.util.concurrent.CancellationException;

/**
 * As a CancellationException it counts as a cancellation, not a failure.
 */
public final class AbortFlowException extends CancellationException {

    /**
     * Holds the collector that raised it; transient, so it is left out if the exception is
     * serialized.
     */
    public final transient Object flow;

    // Sin traza de pila: la excepción solo señala que el flujo se cortó.
    @Override
    public final Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }

    public AbortFlowException(FlowSink collector) {
        super("Flow was aborted, no more elements needed");
        flow = collector;
    }
}
