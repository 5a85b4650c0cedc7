package unnamed;

public final class ToggleContentLambda implements r40 {
    public final long $color;
    public final l31 $onClick;

    public ToggleContentLambda(long color, l31 onClick) {
        this.$color = color;
        this.$onClick = onClick;
    }

    @Override
    public final Object f(Object value, Object composerArg, Object changedArg) {
        boolean selected = (Boolean) value;
        i50 composer = (i50) composerArg;
        int changed = ((Number) changedArg).intValue();
        // When these flag bits are clear, they are filled from composer.g(selected): 4 if it
        // returns true, else 2.
        if ((changed & 6) == 0) {
            changed |= composer.g(selected) ? 4 : 2;
        }
        // When N returns false, the body is skipped through Q.
        if (composer.N(changed & 1, (changed & 19) != 18)) {
            // Each branch opens its own key with V and closes it with p(false).
            if (selected) {
                composer.V(-499784343);
                n21.a(vd1.e(lm0.a, 16.0f), this.$color, 2.5f, 0L, 0, 0.0f, composer, 390, 56);
                composer.p(false);
            } else {
                composer.V(-499540745);
                l31 onClick = this.$onClick;
                boolean onClickChanged = composer.f(onClick);
                Object remembered = composer.K();
                // ClickTarget is rebuilt only when onClick changed or nothing is stored yet.
                // Otherwise the stored one is reused.
                if (onClickChanged || remembered == hm.a) {
                    remembered = new ClickTarget(onClick);
                    composer.f0(remembered);
                }
                yk.a((b10) remembered, this.$color, composer, 0);
                composer.p(false);
            }
        } else {
            composer.Q();
        }
        return kq1.a;
    }
}
