package unnamed;

/** Stand-in for the toolkit's measured placeable: its width and height. */
public interface MeasuredPlaceable {
    int getWidth();

    int getHeight();
}
