package unnamed;

/** Stand-in for the lifecycle library's class key: a model class compared by identity. */
public final class ClassKey {
    public final Class<?> type;

    private ClassKey(Class<?> type) {
        this.type = type;
    }

    public static ClassKey of(Class<?> type) {
        return new ClassKey(type);
    }

    public String displayName() {
        return type.getName();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClassKey && ((ClassKey) other).type == type;
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }
}
