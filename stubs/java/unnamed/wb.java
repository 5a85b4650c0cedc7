package unnamed;

/** Stand-in for the toolkit's horizontal arrangement: b writes each item's position into outPositions. */
public interface wb {
    void b(MeasureScope density, int totalSize, int[] sizes, MeasureLayoutDirection layoutDirection, int[] outPositions);
}
