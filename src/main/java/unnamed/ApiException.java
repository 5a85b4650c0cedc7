package unnamed;

/** A refusal or failure of the server; the message is shown to the user. code is the HTTP status, 0 without one. */
public final class ApiException extends RuntimeException {
    public final int code;

    public ApiException(String message, int code) {
        super(message);
        this.code = code;
    }
}
