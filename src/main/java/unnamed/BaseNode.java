/*
 * Abstract base for measuring modifier nodes; every subclass shares the single static
 * DEFAULT_SPEC.
 */
package unnamed;

public abstract class BaseNode extends ModifierBase implements MeasuringNode {
    public static final SpecFactory DEFAULT_SPEC = new SpecFactory(29);

    public BaseNode() {
    }
}
