package unnamed;

/** Stand-in for the interceptor that a remembered scope puts over its base context's interceptor. */
public final class y41 extends jp implements om {
    public final om interceptor;
    public final LazyContext scope;

    public y41(om interceptor, LazyContext scope) {
        this.interceptor = interceptor;
        this.scope = scope;
        elements.put(om.g, this);
    }
}
