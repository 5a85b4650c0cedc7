package unnamed;

/** Stand-in for the toolkit's horizontal arrangement: arrange writes each item's position into outPositions. */
public interface HorizontalArrangement {
    void arrange(MeasureScope density, int totalSize, int[] sizes, MeasureLayoutDirection layoutDirection,
            int[] outPositions);
}
