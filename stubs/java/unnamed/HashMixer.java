package unnamed;

/** Stand-in for the toolkit's hash helper: folds a boolean into a running hash. */
public final class HashMixer {
    public static int mix(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }
}
