package unnamed;

import java.util.Map;

/** Stand-in for the toolkit's measure scope: its layout direction, and j0 makes a measure result. */
public interface sl0 {
    wd0 getLayoutDirection();

    rl0 j0(int width, int height, Map alignmentLines, y10 placement);
}
