package k.n.h;

import java.io.IOException;

import okhttp3.Response;

/**
 * Stand-in for RxHttp's ParseException (not served; shrunk name): a response that the parser refuses,
 * with the server's error code and message.
 */
public class d_2 extends IOException {
    public d_2(String code, String message, Response response) {
        super(message);
    }
}
