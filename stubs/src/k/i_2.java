package k;

/**
 * Stand-in for the RxHttp class that RxHttp's annotation processor generates for the app (not served;
 * the app calls it by this shrunk name). Each factory starts a request; a relative url is resolved against
 * the app's default domain, ServerConfig.baseUrl, read at each request as the generated class does.
 */
public final class i_2 {
    private i_2() {
    }

    /** A request whose parameters go in the query string (GET). */
    public static k_2 l(String url) {
        return new k_2("GET", url, false);
    }

    /** A form POST. */
    public static k_2 p(String url) {
        return new k_2("POST", url, false);
    }

    public static k_2 get(String url) {
        return l(url);
    }

    /** A POST with the parameters as one JSON object. */
    public static k_2 postJson(String url) {
        return new k_2("POST", url, true);
    }
}
