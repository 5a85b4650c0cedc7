package unnamed;

import java.util.List;

/** Stand-in for a small toolkit marker/factory object identified by its kind; brushOf makes a gradient. */
public class SpecFactory {
    public final int kind;

    public SpecFactory(int kind) {
        this.kind = kind;
    }

    public static GradientBrush brushOf(List colors) {
        return new GradientBrush(colors);
    }
}
