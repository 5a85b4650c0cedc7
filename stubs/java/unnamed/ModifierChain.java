package unnamed;

/** Stand-in for a toolkit modifier chain: each link holds one element and the chain before it. */
public final class ModifierChain {
    public final ModifierChain outer;
    public final Object element;

    public ModifierChain(ModifierChain outer, Object element) {
        this.outer = outer;
        this.element = element;
    }

    public ModifierChain chain(Object element) {
        return new ModifierChain(this, element);
    }
}
