package unnamed;

/** Stand-in for the Kotlin pair that holds a badge's container and content colours. */
public final class BadgeColors {
    public final Object first;
    public final Object second;

    public BadgeColors(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
