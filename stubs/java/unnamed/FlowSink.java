package unnamed;

/** Stand-in for the coroutines flow collector type: what receives a flow's values. */
public interface FlowSink {
}
