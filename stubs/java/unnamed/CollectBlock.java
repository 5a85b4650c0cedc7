package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

/** Stand-in for the coroutines library's flow body: what a flow emits into its collector. */
public interface CollectBlock {
    void run(FlowCollector<Object> collector);
}
