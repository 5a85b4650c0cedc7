package unnamed;

/**
 * Stand-in for the collection library's packed hash set: elements plus metadata words of eight
 * one-byte tags, a tag below 128 marking an occupied slot.
 */
public final class PackedSet {
    public final Object[] elements;
    public final long[] metadata;

    public PackedSet(Object[] elements, long[] metadata) {
        this.elements = elements;
        this.metadata = metadata;
    }
}
