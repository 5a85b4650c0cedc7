package unnamed;

/** Stand-in for the render effect set on a graphics layer. */
public interface RenderEffectHolder {
}
