package rxhttp;

/**
 * Stand-in for the RxHttp class that RxHttp's annotation processor generates for the app (not served), under
 * RxHttp's own names; l keeps its shrunk name, as its real one is not evident. Each factory starts a request;
 * a relative url is resolved against the app's default domain, ServerConfig.baseUrl, read at each request as
 * the generated class does.
 */
public final class RxHttp {
    private RxHttp() {
    }

    /** A request whose parameters go in the query string (GET). */
    public static RxHttpFormParam l(String url) {
        return new RxHttpFormParam("GET", url, false);
    }

    /** A form POST. */
    public static RxHttpFormParam postForm(String url) {
        return new RxHttpFormParam("POST", url, false);
    }

    public static RxHttpFormParam get(String url) {
        return l(url);
    }

    /** A POST with the parameters as one JSON object. */
    public static RxHttpFormParam postJson(String url) {
        return new RxHttpFormParam("POST", url, true);
    }
}
