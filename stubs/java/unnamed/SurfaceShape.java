package unnamed;

/** Stand-in for the toolkit's shape type. */
public interface SurfaceShape {
}
