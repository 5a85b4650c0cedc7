package unnamed;

/** Stand-in for the profile installer's result callback: a result code and its detail. */
public interface ResultCallback {
    void onResult(int code, Object data);
}
