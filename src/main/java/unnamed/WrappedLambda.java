package unnamed;

/**
 * One class holds four bodies chosen by $toolbarRecoveryState. $$changed is used as recompose
 * flags in kinds 0 and 2, as a badge count in kind 1, and as an item index otherwise.
 */
public final class WrappedLambda implements q40 {
    public final int $toolbarRecoveryState;
    public final Object $bodySkipPct;
    public final int $$changed;

    /**
     * Always selects kind 0. flags is ignored.
     */
    public WrappedLambda(om0 target, int flags, int changed) {
        $toolbarRecoveryState = 0;
        this.$bodySkipPct = target;
        this.$$changed = changed;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        int kind = this.$toolbarRecoveryState;
        kq1 unit = kq1.a;
        int changed = this.$$changed;
        Object captured = this.$bodySkipPct;
        switch (kind) {
            case 0: {
                om0 target = (om0) captured;
                i50 composer = (i50) composerArg;
                ((Integer) changedArg).intValue();
                // The stored changed value is passed last. am.W(1) goes in the flags slot.
                c5.b(target, composer, am.W(1), changed);
                return unit;
            }
            case 1: {
                AppItem appItem = (AppItem) captured;
                i50 composer = (i50) composerArg;
                int flags = (Integer) changedArg;
                if (composer.N(flags & 1, (flags & 3) != 2)) {
                    // The badge appears only for id "misapps" with a positive count. Every other
                    // case shows the painter.
                    if (appItem.id.equals("misapps") && changed > 0) {
                        composer.V(1863013414);
                        aw1.d(yk.T(-1941411844, new BadgeCountLambda(changed, 0), composer), null, yk.T(-2053320066, new ItemAction(2, appItem), composer), composer, 390);
                        composer.p(false);
                    } else {
                        composer.V(1307033255);
                        b80.a(appItem.painter, null, null, 0L, composer, 48, 12);
                        composer.p(false);
                    }
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 2: {
                ContentData contentData = (ContentData) captured;
                i50 composer = (i50) composerArg;
                ((Integer) changedArg).intValue();
                // Bit 1 is forced into the stored flags before they are passed on.
                ContentBox.ContentItem(contentData, composer, am.W(changed | 1));
                return unit;
            }
            default: {
                kg0 itemContent = (kg0) captured;
                i50 composer = (i50) composerArg;
                int flags = (Integer) changedArg;
                if (composer.N(1 & flags, (flags & 3) != 2)) {
                    nb0 interval = itemContent.b.a.b(changed);
                    // Example: if interval.a is 10 and changed is 13, localIndex is 3.
                    int localIndex = changed - interval.a;
                    ((xk) interval.c.d).n(itemContent.c, localIndex, composer, 0);
                } else {
                    composer.Q();
                }
                return unit;
            }
        }
    }

    public WrappedLambda(int changed, int kind, Object captured) {
        this.$toolbarRecoveryState = kind;
        this.$bodySkipPct = captured;
        this.$$changed = changed;
    }
}
