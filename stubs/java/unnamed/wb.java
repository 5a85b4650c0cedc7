package unnamed;

/** Stand-in for the toolkit's horizontal arrangement: b writes each item's position into outPositions. */
public interface wb {
    void b(sl0 density, int totalSize, int[] sizes, wd0 layoutDirection, int[] outPositions);
}
