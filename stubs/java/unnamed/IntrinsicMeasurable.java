package unnamed;

/** Stand-in for the toolkit's intrinsic measurable: min height for a width, max width for a height. */
public interface IntrinsicMeasurable {
    int minIntrinsicHeight(int width);

    int maxIntrinsicWidth(int height);
}
