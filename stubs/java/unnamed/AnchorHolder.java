package unnamed;

/** Stand-in for the toolkit's drag anchors: the measurer that settles drag deltas. */
public final class AnchorHolder {
    public final Density measurer;

    public AnchorHolder(Density measurer) {
        this.measurer = measurer;
    }
}
