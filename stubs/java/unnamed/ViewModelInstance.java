package unnamed;

/** Stand-in for the lifecycle library's view model, the thing a ViewModelFactory makes. */
public interface ViewModelInstance {
}
