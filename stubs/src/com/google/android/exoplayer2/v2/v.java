// Stand-in for ExoPlayer 2 (not served), under the shrunk names the code calls: upstream.DefaultDataSourceFactory(context, listener, baseFactory).
package com.google.android.exoplayer2.v2;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

public class v {
    private final x baseFactory;

    public v(Context context, t listener, x baseFactory) {
        this.baseFactory = baseFactory;
    }

    public InputStream open(String url) throws IOException {
        return baseFactory.open(url);
    }
}
