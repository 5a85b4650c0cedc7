package unnamed;

import java.util.Map;

/** Stand-in for the toolkit's measure scope: its layout direction, and layout makes a measure result. */
public interface MeasureScope {
    MeasureLayoutDirection getLayoutDirection();

    MeasureResult layout(int width, int height, Map alignmentLines, FlowLinePlacement placement);
}
