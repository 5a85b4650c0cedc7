package unnamed;

/** Stand-in for a toolkit one-argument block bound to a ScopeProvider: it runs the provider. */
public final class ScopeLambda implements Disposable {
    public final ScopeProvider provider;
    public final int kind;

    public ScopeLambda(ScopeProvider provider, int kind) {
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return provider.invoke(value);
    }
}
