package unnamed;

/** The install state of an app: progress (0..1) while downloading, message on error. */
public final class InstallResult {
    public final InstallStatus kind;
    public final Float progress;
    public final String message;

    /** defaultsMask says which of the arguments were left to their default (null); it changes nothing. */
    public InstallResult(InstallStatus kind, Float progress, String message, int defaultsMask) {
        this.kind = kind;
        this.progress = progress;
        this.message = message;
    }
}
