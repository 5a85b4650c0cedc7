package unnamed;

import java.util.List;

/** Stand-in for the toolkit's linear gradient brush: its colour stops. */
public class GradientBrush {
    public final List colors;

    public GradientBrush(List colors) {
        this.colors = colors;
    }
}
