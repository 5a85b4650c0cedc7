package unnamed;

/** Stand-in for the toolkit's font weights. */
public final class WeightTokens {
    public static final WeightTokens medium = new WeightTokens(500);
    public static final WeightTokens semiBold = new WeightTokens(600);
    public static final WeightTokens bold = new WeightTokens(700);

    public final int weight;

    /**
     * Any weight is accepted here; the toolkit's FontWeight rejects weights outside 1 to 1000.
     */
    public WeightTokens(int weight) {
        this.weight = weight;
    }
}
