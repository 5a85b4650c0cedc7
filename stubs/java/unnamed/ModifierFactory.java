package unnamed;

/** Stand-in for a toolkit function that adds elements to a modifier chain. */
public interface ModifierFactory {
    ModifierChain apply(ModifierChain modifier);
}
