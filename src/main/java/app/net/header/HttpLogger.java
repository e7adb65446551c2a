package app.net.header;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/** Logs each request and its answer's status, at the level set. */
public class HttpLogger implements Interceptor {
    public enum Level {NONE, BASIC, BODY}

    /** Where the lines go. */
    public interface Defaults {
        Defaults DEFAULT = message -> Log.d("HttpLogger", message);

        void log(String message);
    }

    public Level level = Level.NONE;
    private final Defaults logger;

    public HttpLogger(Defaults logger) {
        this.logger = logger;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (level == Level.NONE) {
            return chain.proceed(request);
        }
        logger.log("--> " + request.method() + " " + request.url());
        Response response = chain.proceed(request);
        logger.log("<-- " + response.code() + " " + request.url());
        if (level == Level.BODY) {
            logger.log(response.peekBody(64 * 1024).string());
        }
        return response;
    }
}
