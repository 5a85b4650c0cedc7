/*
 * invoke casts captured to the type its kind expects and hands off to a composable. Kind 0
 * forwards to c5.b, kind 1 draws a navigation icon that may carry a badge, kind 2 forwards to
 * ContentBox.appRow, and any other kind shows one item of a lazy list. The first constructor
 * always sets kind 0, while the second takes the kind explicitly.
 */
package unnamed;

import kotlin.Unit;

/**
 * One class holds four bodies chosen by kind. $$changed is used as recompose
 * flags in kinds 0 and 2, as a badge count in kind 1, and as an item index otherwise.
 */
public final class WrappedLambda implements ComposableFunction {
    public final int kind;
    public final Object captured;
    public final int $$changed;

    /**
     * The flags argument is not stored; only target and changed are kept.
     */
    public WrappedLambda(om0 target, int flags, int changed) {
        this.kind = 0;
        this.captured = target;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int changed = this.$$changed;
        Object captured = this.captured;
        switch (kind) {
            case 0: {
                om0 target = (om0) captured;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The stored changed value is passed last. ChangedFlags.forRestart(1) goes in the flags slot.
                c5.b(target, composer, ChangedFlags.forRestart(1), changed);
                return unit;
            }
            case 1: {
                NavItem navItem = (NavItem) captured;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                // The body runs only when shouldExecute allows it; otherwise the group is skipped.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // A badge appears only for the item with id "misapps" and a positive count; a
                    // count of 0 or any other id shows the plain icon.
                    if (navItem.id.equals("misapps") && changed > 0) {
                        composer.startReplaceGroup(1863013414);
                        BadgedBox.show(CoroutineScopes.composableLambda(-1941411844, new BadgeCountLambda(changed, 0), composer), null, CoroutineScopes.composableLambda(-2053320066, new NavItemIcon(2, navItem), composer), composer, 390);
                        composer.end(false);
                    } else {
                        // Each branch uses its own replace-group key, so state from the badged and
                        // plain icons stays separate.
                        composer.startReplaceGroup(1307033255);
                        IconImage.show(navItem.painter, null, null, 0L, composer, 48, 12);
                        composer.end(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                ContentData contentData = (ContentData) captured;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The low bit is set on the stored flags before they are passed through
                // forRestart.
                ContentBox.appRow(contentData, composer, ChangedFlags.forRestart(changed | 1));
                return unit;
            }
            default: {
                LazyItemProvider itemProvider = (LazyItemProvider) captured;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                if (composer.shouldExecute(1 & flags, (flags & 3) != 2)) {
                    // Here changed is a global item index, and intervalAt finds the interval that
                    // contains it.
                    LazyInterval interval = itemProvider.content.intervals.intervalAt(changed);
                    // Example: if interval.startIndex is 10 and changed is 13, localIndex is 3.
                    int localIndex = changed - interval.startIndex;
                    ((LazyItemContent) interval.value.content).showItem(itemProvider.itemScope, localIndex, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * The argument order differs from the first constructor: changed comes first and captured
     * last.
     */
    public WrappedLambda(int changed, int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
        this.$$changed = changed;
    }
}
