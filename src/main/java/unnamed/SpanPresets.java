/*
 * Builds fifteen shared SpanStyle constants once, when the class loads, all through style(). Each
 * pairs a ColorTokens colour with a size in sp, from 11 for valuesCheckColor to 28 for the hero
 * styles, and an optional WeightTokens weight.
 */
package unnamed;

/** The app's base text styles: colour, size (sp), weight and letter spacing (unset). */
public final class SpanPresets {
    public static final SpanStyle indigo = style(ColorTokens.indigo, 14f, null);
    /**
     * heroTitle and heroHighlight share the same size and bold weight and differ only in colour.
     * The same holds for linkButtonView and linkButtonPdf at 14 sp medium.
     */
    public static final SpanStyle heroTitle = style(ColorTokens.slateDark, 28f, WeightTokens.bold);
    public static final SpanStyle heroHighlight = style(ColorTokens.indigo, 28f, WeightTokens.bold);
    public static final SpanStyle headingTitle = style(ColorTokens.slateDark, 20f, WeightTokens.semiBold);
    public static final SpanStyle body = style(ColorTokens.slateDark, 16f, null);
    public static final SpanStyle description = style(ColorTokens.mutedText, 14f, null);
    public static final SpanStyle linkButtonView = style(ColorTokens.indigo, 14f, WeightTokens.medium);
    public static final SpanStyle linkButtonPdf = style(ColorTokens.danger, 14f, WeightTokens.medium);
    public static final SpanStyle buttonPdf = style(ColorTokens.dangerText, 14f, WeightTokens.medium);
    public static final SpanStyle primaryButtonText = style(ColorTokens.onIndigo, 16f, WeightTokens.semiBold);
    public static final SpanStyle secondaryButtonText = style(ColorTokens.slateDark, 16f, WeightTokens.semiBold);
    public static final SpanStyle destructiveText = style(ColorTokens.danger, 14f, null);
    public static final SpanStyle skillBadgeText = style(ColorTokens.accent, 12f, WeightTokens.medium);
    public static final SpanStyle skillCountBadgeText = style(ColorTokens.mutedText, 12f, null);
    public static final SpanStyle valuesCheckColor = style(ColorTokens.successText, 11f, null);

    /**
     * Every preset is built here, so the fourth SpanStyle argument, the letter spacing, is 0L for
     * all of them. Styles with no explicit weight pass null.
     */
    private static SpanStyle style(long color, float size, WeightTokens weight) {
        return new SpanStyle(color, size, weight, 0L);
    }
}
