/*
 * A single ComposableFunction that picks its behaviour from kind, casting the three stored objects
 * to the types each branch needs and passing them on. Kinds 0, 2, 3, 4 and 7 forward to a
 * rendering function with a fixed restart flag from ChangedFlags.forRestart, ignoring the incoming
 * flags. Kinds 5 and 6 receive a Float in the composer parameter and act on drag state rather than
 * composing. Kind 1 and the default branch compose inline, skipping when the composer allows it
 * and keeping lambdas in remembered slots.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.Channel;

public final class SwitchLambda implements ComposableFunction {
  /**
   * Any value other than 0 to 7 runs the default popup branch.
   */
  public final int kind;
  public final Object first;
  public final Object second;
  public final Object third;

  /**
   * Always kind 2, and the arguments are stored out of order: composeLambda goes to third and
   * modifier to first, matching how case 2 hands them to TwoSlotColumn.show. The int argument is
   * ignored.
   */
  public SwitchLambda(ComposeLambda composeLambda, Modifier modifier, ComposeLambda composeLambda2, int i) {
    this.kind = 2;
    this.third = composeLambda;
    this.first = modifier;
    this.second = composeLambda2;
  }

  @Override
  public final Object invoke(Object composer, Object changed) {
    int i = this.kind;
    // A remembered value identical to this marker means the slot has never been written, so a new
    // lambda is created and stored.
    SpecFactory specFactory = ComposerKt.EMPTY;
    Unit unit = Unit.INSTANCE;
    Object third = this.third;
    Object second = this.second;
    Object first = this.first;
    switch (i) {
      case 0:
        ThunkSupplier thunkSupplier = (ThunkSupplier) first;
        StateHolder stateHolder = (StateHolder) second;
        ComposeLambda composeLambda = (ComposeLambda) third;
        Composer composer2 = (Composer) composer;
        ((Integer) changed).getClass();
        AppMapper.render(thunkSupplier, stateHolder, composeLambda, composer2, ChangedFlags.forRestart(385));
        return unit;
      case 1:
        Modifier modifier = (Modifier) first;
        ScopeProvider scopeProvider = (ScopeProvider) second;
        ComposeLambda composeLambda2 = (ComposeLambda) third;
        Composer composer3 = (Composer) composer;
        int intValue = (Integer) changed;
        // For changed = 2 the second argument is (2 & 3) != 2, which is false and lets the
        // composer skip; for 0 or 3 it is true and forces execution.
        if (composer3.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
          Object rememberedValue = composer3.rememberedValue();
          // Without a changed() check the ScopeLambda made on first composition is reused later
          // even if scopeProvider differs, unlike the default branch.
          if (rememberedValue == specFactory) {
            rememberedValue = new ScopeLambda(scopeProvider, 0);
            composer3.updateRememberedValue(rememberedValue);
          }
          Modifier combine = AppMapper.combine(modifier, (Disposable) rememberedValue);
          ProvidedValues provides = CompositionLocalProvider.provides(ToolkitMarker.VALUE, true);
          int hashCode = Long.hashCode(composer3.compoundKeyHash);
          CompositionScope currentScope = composer3.currentScope();
          Modifier materialize = ComposedModifier.materialize(composer3, combine);
          composer3.startDefaults();
          // When inserting, no node exists yet at this position, so one is created from
          // NodeFactory.CONSTRUCTOR; otherwise the existing node is reused.
          if (composer3.inserting) {
            composer3.createNode(NodeFactory.CONSTRUCTOR);
          } else {
            composer3.useNode();
          }
          // Providers, scope and hash are set before finish and the modifier after it, then the
          // child content runs with flags 0 and the group is closed.
          NodeUpdater.set(ToolkitMarker.PROVIDERS, composer3, provides);
          NodeUpdater.set(ToolkitMarker.SCOPE, composer3, currentScope);
          NodeUpdater.set(ToolkitMarker.HASH, composer3, hashCode);
          NodeUpdater.finish(composer3);
          NodeUpdater.set(ToolkitMarker.MODIFIER, composer3, materialize);
          composeLambda2.invoke(composer3, 0);
          composer3.endGroup(true);
        } else {
          composer3.skipToGroupEnd();
        }
        return unit;
      case 2:
        TwoSlotColumn.show((ComposeLambda) third, (Modifier) first, (ComposeLambda) second, (Composer) composer, ChangedFlags.forRestart(391));
        return unit;
      case 3:
        Controls.make((ThemeConfig) first, (SpecFactory) second, (ComposeLambda) third, (Composer) composer, ChangedFlags.forRestart(1));
        return unit;
      case 4:
        LazyListColumn.draw((Modifier) first, (ListState) second, (ComposeLambda) third, (Composer) composer, ChangedFlags.forRestart(385));
        return unit;
      case 5:
        // The composer parameter carries a Float here, launched with the stored Animatable and
        // Channel in a DragSuspend on the stored scope.
        AppMapper.launch((CoroutineScope) first, null, new DragSuspend(((Float) composer).floatValue(), (Animatable) second, (Channel) third, null), 3);
        return unit;
      case 6:
        DragState dragState = (DragState) first;
        Density density = (Density) second;
        AnchorHolder anchorHolder = (AnchorHolder) third;
        float floatValue = ((Float) composer).floatValue();
        // The gap between the incoming position and the current offset is rounded and converted,
        // the anchor measurer settles it, and the result, rounded again in pixels, is added to
        // dragState.offset.
        long delta = density.toLong(density.round(floatValue - dragState.offset));
        Density anchorDensity = anchorHolder.measurer;
        float consumed = density.round(density.toPx(anchorDensity.settle(anchorDensity.anchorValue, delta, 1)));
        dragState.offset += consumed;
        return unit;
      case 7:
        ScrollBoxes.show((ScrollBox) first, (Modifier) second, (Function3) third, (Composer) composer, ChangedFlags.forRestart(7));
        return unit;
      default:
        PopupState popupState = (PopupState) first;
        PopupContent popupContent = (PopupContent) second;
        ComposeLambda composeLambda3 = (ComposeLambda) third;
        Composer composer4 = (Composer) composer;
        int intValue2 = ((Integer) changed).intValue();
        if (composer4.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
          ScaleContext scaleContext = popupState.scale;
          boolean changed2 = composer4.changed(popupState);
          Object rememberedValue2 = composer4.rememberedValue();
          // Both effect lambdas are rebuilt whenever popupState changes, and each is launched
          // keyed on the popup's scaleContext before the content is shown.
          if (changed2 || rememberedValue2 == specFactory) {
            rememberedValue2 = new PopupLambda(popupState, null, 0);
            composer4.updateRememberedValue(rememberedValue2);
          }
          ActivityLauncher.launchEffect((ComposableFunction) rememberedValue2, composer4, scaleContext);
          boolean changed3 = composer4.changed(popupState);
          Object rememberedValue3 = composer4.rememberedValue();
          if (changed3 || rememberedValue3 == specFactory) {
            rememberedValue3 = new PopupLambda(popupState, null, 1);
            composer4.updateRememberedValue(rememberedValue3);
          }
          ActivityLauncher.launchEffect((ComposableFunction) rememberedValue3, composer4, scaleContext);
          popupContent.show(scaleContext, composeLambda3, composer4, 0);
        } else {
          composer4.skipToGroupEnd();
        }
        return unit;
    }
  }

  /**
   * The int argument is ignored; the third value must be a Function3 when kind is 7.
   */
  public SwitchLambda(Object first, Object second, Function3 function3, int i, int kind) {
    this.kind = kind;
    this.first = first;
    this.second = second;
    this.third = function3;
  }

  public SwitchLambda(Object first, Object second, Object third, int kind) {
    this.kind = kind;
    this.first = first;
    this.second = second;
    this.third = third;
  }
}
