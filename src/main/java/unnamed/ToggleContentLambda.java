package unnamed;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

public final class ToggleContentLambda implements Function3 {
    public final long $color;
    public final ThunkSupplier $onClick;

    public ToggleContentLambda(long color, ThunkSupplier onClick) {
        this.$color = color;
        this.$onClick = onClick;
    }

    @Override
    public final Object invoke(Object value, Object composerArg, Object changedArg) {
        boolean selected = (Boolean) value;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // When these flag bits are clear, they are filled from composer.changed(selected): 4 if it
        // returns true, else 2.
        if ((changed & 6) == 0) {
            changed |= composer.changed(selected) ? 4 : 2;
        }
        // When shouldExecute returns false, the body is skipped through skipToGroupEnd.
        if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
            // Each branch opens its own key with startReplaceGroup and closes it with end(false).
            if (selected) {
                composer.startReplaceGroup(-499784343);
                CircularProgress.show(ModifierUtils.size(EmptyModifier.INSTANCE, 16.0f), this.$color, 2.5f, 0L, 0, 0.0f, composer, 390, 56);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-499540745);
                ThunkSupplier onClick = this.$onClick;
                boolean onClickChanged = composer.changedInstance(onClick);
                Object remembered = composer.rememberedValue();
                // ClickTarget is rebuilt only when onClick changed or nothing is stored yet.
                // Otherwise the stored one is reused.
                if (onClickChanged || remembered == ComposerKt.EMPTY) {
                    remembered = new ClickTarget(onClick);
                    composer.updateRememberedValue(remembered);
                }
                RefreshButton.show((ClickHandler) remembered, this.$color, composer, 0);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
