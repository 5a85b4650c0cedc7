package unnamed;

/** Stand-in for the toolkit's one-argument block that ScopeLambda runs. */
public interface ScopeProvider extends Disposable {
}
