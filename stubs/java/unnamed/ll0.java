package unnamed;

/** Stand-in for the toolkit's intrinsic measurable: min height for a width (b0), max width for a height (T). */
public interface ll0 {
    int b0(int width);

    int T(int height);
}
