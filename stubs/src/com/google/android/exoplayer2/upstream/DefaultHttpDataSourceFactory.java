// Stand-in for ExoPlayer 2.15 (not served), under the library's own names: upstream.DefaultHttpDataSourceFactory:
// opens a media URL with its user agent and timeouts.
package com.google.android.exoplayer2.upstream;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public class DefaultHttpDataSourceFactory {
    private final String userAgent;
    private final int connectTimeoutMs;
    private final int readTimeoutMs;
    private final boolean allowCrossProtocolRedirects;

    /**
     * The listener is ignored here, so nothing is told of transfers.
     */
    public DefaultHttpDataSourceFactory(String userAgent, TransferListener listener, int connectTimeoutMs, int readTimeoutMs, boolean allowCrossProtocolRedirects) {
        this.userAgent = userAgent;
        this.connectTimeoutMs = connectTimeoutMs;
        this.readTimeoutMs = readTimeoutMs;
        this.allowCrossProtocolRedirects = allowCrossProtocolRedirects;
    }

    public InputStream open(String url) throws IOException {
        URLConnection connection = new URL(url).openConnection();
        connection.setConnectTimeout(connectTimeoutMs);
        connection.setReadTimeout(readTimeoutMs);
        connection.setRequestProperty("User-Agent", userAgent);
        if (connection instanceof HttpURLConnection) {
            HttpURLConnection http = (HttpURLConnection) connection;
            // With false, no redirect is followed here, whereas ExoPlayer still follows
            // same-protocol ones; HttpURLConnection never follows a protocol change.
            http.setInstanceFollowRedirects(allowCrossProtocolRedirects);
            if (http.getResponseCode() / 100 != 2) {
                throw new IOException("HTTP " + http.getResponseCode() + " for " + url);
            }
        }
        return connection.getInputStream();
    }
}
