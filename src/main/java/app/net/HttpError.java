/*
 * An exception carrying a numeric code with its message; the code may be an HTTP status, a code
 * from the response envelope, or the fixed network error code.
 */
package app.net;

public class HttpError extends Exception {
    public String message;
    public int code;

    public HttpError(int code, String message) {
        super(message);
        this.code = code;
        this.message = message;
    }

    /**
     * Returns the public field, so a message reassigned after construction is what callers see.
     */
    @Override
    public String getMessage() {
        return this.message;
    }
}
