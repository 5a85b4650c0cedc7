package unnamed;

/** Stand-in for the lifecycle library's view-model factory: makes the model of a class. */
public interface ViewModelFactory {
    ViewModelInstance create(Class<?> modelClass, ModelExtras extras);
}
