package unnamed;

/** Stand-in for the toolkit's lookup of the owner that a layout node is attached to. */
public final class LayoutOwners {
    public static NodeOwner ownerOf(LayoutNode node) {
        if (node.owner == null) throw new IllegalStateException("El nodo no está adjunto");
        return node.owner;
    }
}
