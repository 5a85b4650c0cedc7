/*
 * Stateless singleton that appends a ScaleParams of 1.0f with flag true to any modifier chain
 * passed in.
 */
package unnamed;

public final class FixedScaleModifier implements ModifierFactory {

    public static final FixedScaleModifier INSTANCE = new FixedScaleModifier();

    @Override
    public final ModifierChain apply(ModifierChain modifier) {
        return modifier.chain(new ScaleParams(1.0f, true));
    }
}
