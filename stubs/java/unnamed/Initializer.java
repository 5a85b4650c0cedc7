package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for the lifecycle library's view-model initializer: a class key and its factory. */
public final class Initializer {
    public final ClassKey modelClass;
    public final Function1<ModelExtras, Object> factory;

    public Initializer(ClassKey modelClass, Function1<ModelExtras, Object> factory) {
        this.modelClass = modelClass;
        this.factory = factory;
    }
}
