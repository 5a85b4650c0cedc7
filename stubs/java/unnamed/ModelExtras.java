package unnamed;

/** Stand-in for the lifecycle library's creation extras, handed to a view-model initializer. */
public final class ModelExtras {
}
