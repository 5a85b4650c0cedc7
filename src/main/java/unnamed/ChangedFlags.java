package unnamed;

/** The changed flags of restart blocks. */
public final class ChangedFlags {
    /** The changed flags that a restart block passes on, as they are. */
    public static int forRestart(int flags) {
        return flags;
    }
}
