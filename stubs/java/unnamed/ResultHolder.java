package unnamed;

/** Stand-in for androidx's activity, seen as the owner of its result registry. */
public class ResultHolder {
    public final ResultDispatcher registry;

    public ResultHolder(ResultDispatcher registry) {
        this.registry = registry;
    }
}
