package unnamed;

/** Stand-in for the toolkit's text style: colour, size (sp), weight and packed letter spacing. */
public final class SpanStyle {
    public final long color;
    public final float fontSize;
    public final WeightTokens weight;
    public final long letterSpacing;

    public SpanStyle(long color, float fontSize, WeightTokens weight, long letterSpacing) {
        this.color = color;
        this.fontSize = fontSize;
        this.weight = weight;
        this.letterSpacing = letterSpacing;
    }

    /**
     * A copy with the weight and the letter spacing replaced, unless their mask bits (0x4, 0x80)
     * say they were left to default. The callers leave every other argument to default.
     */
    public static SpanStyle copy(SpanStyle source, long color, long fontSize, WeightTokens weight, Object fontStyle,
            long letterSpacing, long background, Object decoration, int mask) {
        return new SpanStyle(source.color, source.fontSize, (mask & 4) == 0 ? weight : source.weight,
                (mask & 0x80) == 0 ? letterSpacing : source.letterSpacing);
    }
}
