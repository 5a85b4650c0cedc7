/*
 * Adapts a Composer to ComposerBase: most calls forward to delegate.impl, depth changes adjust
 * delegate.depth, and the key hash and two flags are fixed at construction. getTracing reports the
 * constructor's shouldIncludeOperationGroups and getSkippable its sourceMarkersEnabled. It also
 * keeps two collections of its own: composers recorded through recordSlot and sets registered
 * through trackSet. forgetSlot removes one composer's trackingKey from every registered set, and
 * pruneSets does the same for all recorded composers before emptying the record.
 */
package unnamed;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class ComposerDelegate extends ComposerBase {
  public final Composer delegate;
  public final long compositeKeyHash;
  public final boolean shouldIncludeOperationGroups;
  public final boolean sourceMarkersEnabled;
  public final IdentitySet derivedStateObservers;
  public final MutableState scopeState;
  /**
   * Created on the first trackSet call; null means no set has been registered.
   */
  public HashSet recordedWrites;

  public ComposerDelegate(Composer composer, long compositeKeyHash, boolean shouldIncludeOperationGroups, boolean sourceMarkersEnabled, TypedWrapper typedWrapper) {
    this.delegate = composer;
    this.compositeKeyHash = compositeKeyHash;
    this.shouldIncludeOperationGroups = shouldIncludeOperationGroups;
    this.sourceMarkersEnabled = sourceMarkersEnabled;
    this.derivedStateObservers = new IdentitySet();
    // Starts as CompositionScope.EMPTY and is not changed anywhere in this class, so getScope
    // returns that unless another holder of scopeState writes it.
    this.scopeState = new MutableState(CompositionScope.EMPTY, ToolkitMarker.DEFAULT);
  }

  @Override
  public final void recordEffect(Composition composition, ComposableFunction q) {
    this.delegate.impl.recordEffect(composition, q);
  }

  @Override
  public final IdentitySet compose(Composition composition, Invalidations invalidations, ComposableFunction q) {
    return this.delegate.impl.compose(composition, invalidations, q);
  }

  @Override
  public final void decrementDepth() {
    this.delegate.depth--;
  }

  @Override
  public final boolean isActive() {
    return this.delegate.impl.isActive();
  }

  @Override
  public final boolean getTracing() {
    return this.shouldIncludeOperationGroups;
  }

  @Override
  public final boolean getSkippable() {
    return this.sourceMarkersEnabled;
  }

  @Override
  public final long getKeyHash() {
    return this.compositeKeyHash;
  }

  @Override
  public final CompositionLocalMap getCompositionLocals() {
    return this.delegate.compositionLocals;
  }

  @Override
  public final CompositionScope getScope() {
    return (CompositionScope) this.scopeState.getValue();
  }

  @Override
  public final Applier getApplier() {
    return this.delegate.impl.getApplier();
  }

  @Override
  public final boolean isComposing() {
    return this.delegate.impl.isComposing();
  }

  @Override
  public final void dispose(Composition composition) {
    Composer composer = this.delegate;
    // The delegate's composition locals are disposed before the composition itself.
    composer.impl.dispose(composer.compositionLocals);
    composer.impl.dispose(composition);
  }

  @Override
  public final ProvidedValue getProvider(ProviderKey providerKey) {
    return this.delegate.impl.getProvider(providerKey);
  }

  @Override
  public final IdentitySet mergeSlots(Composition composition, Invalidations invalidations, IdentitySet identitySet) {
    return this.delegate.impl.mergeSlots(composition, invalidations, identitySet);
  }

  @Override
  public final void trackSet(Set set) {
    HashSet hashSet = this.recordedWrites;
    if (hashSet == null) {
      hashSet = new HashSet();
      this.recordedWrites = hashSet;
    }
    // Sets are kept by HashSet equality, so registering an equal set twice stores it once.
    hashSet.add(set);
  }

  @Override
  public final void recordSlot(Composer composer) {
    this.derivedStateObservers.add(composer);
  }

  @Override
  public final void setObserver(Observer observer) {
    this.delegate.impl.setObserver(observer);
  }

  @Override
  public final void removeObserver(Composition composition) {
    this.delegate.impl.removeObserver(composition);
  }

  @Override
  public final Recomposer getRecomposer(RecomposerKey recomposerKey) {
    return this.delegate.impl.getRecomposer(recomposerKey);
  }

  @Override
  public final void incrementDepth() {
    this.delegate.depth++;
  }

  @Override
  public final void forgetSlot(Composer composer) {
    // With any set registered, a null composer throws NullPointerException at getClass below; the
    // null check after the loop only matters when nothing was registered.
    HashSet hashSet = this.recordedWrites;
    if (hashSet != null) {
      Iterator it = hashSet.iterator();
      while (it.hasNext()) {
        Set set = (Set) it.next();
        composer.getClass();
        set.remove(composer.trackingKey());
      }
    }
    if (composer != null) {
      this.derivedStateObservers.remove(composer);
    }
  }

  @Override
  public final void release(Composition composition) {
    this.delegate.impl.release(composition);
  }

  /**
   * Walks the IdentitySet's packed metadata, where each long holds eight one-byte slot markers and
   * a byte below 128 marks an occupied slot, and strips each stored composer's trackingKey from
   * every registered set.
   */
  public final void pruneSets() {
    IdentitySet identitySet = this.derivedStateObservers;
    if (!identitySet.isNotEmpty()) {
      return;
    }
    HashSet hashSet = this.recordedWrites;
    if (hashSet != null) {
      Object[] values = identitySet.values;
      long[] metadata = identitySet.metadata;
      int lastIndex = metadata.length - 2;
      if (lastIndex >= 0) {
        int i = 0;
        while (true) {
          long word = metadata[i];
          // skip groups of eight slots that hold no element
          if ((((~word) << 7) & word & 0x8080808080808080L) != 0x8080808080808080L) {
            // Yields 8 for every group before the last and 7 for the last one: with lastIndex 1, i
            // = 0 gives ~(-1) >>> 31 = 0, while i = 1 gives ~0 >>> 31 = 1.
            int slots = 8 - ((~(i - lastIndex)) >>> 31);
            for (int slot = 0; slot < slots; slot++) {
              if ((word & 255) < 128) {
                Composer composer = (Composer) values[(i << 3) + slot];
                Iterator it = hashSet.iterator();
                while (it.hasNext()) {
                  ((Set) it.next()).remove(composer.trackingKey());
                }
              }
              // Shifts the next slot's marker byte into the low bits for the test above.
              word >>= 8;
            }
            // Only the final group has fewer than 8 slots, so reaching it ends the walk.
            if (slots != 8) {
              break;
            }
          }
          if (i != lastIndex) {
            i++;
          } else {
            break;
          }
        }
      }
    }
    // Cleared even when no sets were registered, so recorded composers do not build up between
    // calls; an empty set returns earlier without clearing.
    identitySet.clear();
  }
}
