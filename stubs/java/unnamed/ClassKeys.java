package unnamed;

/** Stand-in for the lifecycle library's class key: a model class compared by identity. */
public final class ClassKeys {
    public final Class<?> type;

    private ClassKeys(Class<?> type) {
        this.type = type;
    }

    public static ClassKeys of(Class<?> type) {
        return new ClassKeys(type);
    }

    public String displayName() {
        return type.getName();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClassKeys && ((ClassKeys) other).type == type;
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }
}
