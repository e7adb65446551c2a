package rxhttp.wrapper.exception;

import java.io.IOException;

import okhttp3.Response;

/**
 * Stand-in for RxHttp's ParseException (not served), under its own name: a response that the parser refuses,
 * with the server's error code and message.
 */
public class ParseException extends IOException {
    public ParseException(String code, String message, Response response) {
        super(message);
    }
}
