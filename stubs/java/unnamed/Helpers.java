package unnamed;

/** Stand-in for the toolkit's hash steps: adds a value's hash to the running hash, then multiplies. */
public final class Helpers {
    public static int hashFloat(float value, int hash, int multiplier) {
        return (Float.hashCode(value) + hash) * multiplier;
    }

    public static int hashInt(int value, int hash, int multiplier) {
        return (Integer.hashCode(value) + hash) * multiplier;
    }
}
