package unnamed;

import java.util.Set;

/** Stand-in for the toolkit's composition context, the parent that a composer reports to. */
public abstract class ComposerBase {
    public abstract void recordEffect(Composition composition, ComposableFunction block);

    public abstract IdentitySet compose(Composition composition, Invalidations invalidations, ComposableFunction block);

    public abstract void decrementDepth();

    public abstract boolean isActive();

    public abstract boolean getTracing();

    public abstract boolean getSkippable();

    public abstract long getKeyHash();

    public abstract CompositionLocalMap getCompositionLocals();

    public abstract CompositionScope getScope();

    public abstract Applier getApplier();

    public abstract boolean isComposing();

    public abstract void dispose(Composition composition);

    /** The stand-in's local maps hold nothing to release. */
    public void dispose(CompositionLocalMap locals) {
    }

    public abstract ProvidedValue getProvider(ProviderKey key);

    public abstract IdentitySet mergeSlots(Composition composition, Invalidations invalidations, IdentitySet slots);

    public abstract void trackSet(Set set);

    public abstract void recordSlot(Composer composer);

    public abstract void setObserver(Observer observer);

    public abstract void removeObserver(Composition composition);

    public abstract Recomposer getRecomposer(RecomposerKey key);

    public abstract void incrementDepth();

    public abstract void forgetSlot(Composer composer);

    public abstract void release(Composition composition);
}
