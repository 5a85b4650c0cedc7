package unnamed;

/** Stand-in for the coroutines library's flow body: what a flow emits into its collector. */
public interface CollectBlock {
    void run(Collector collector);
}
