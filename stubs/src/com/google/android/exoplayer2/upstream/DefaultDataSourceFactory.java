// Stand-in for ExoPlayer 2.15 (not served), under the library's own names: upstream.DefaultDataSourceFactory
// (context, listener, base factory); it opens media through the base factory.
package com.google.android.exoplayer2.upstream;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

public class DefaultDataSourceFactory {
    private final DefaultHttpDataSourceFactory baseFactory;

    public DefaultDataSourceFactory(Context context, TransferListener listener, DefaultHttpDataSourceFactory baseFactory) {
        this.baseFactory = baseFactory;
    }

    public InputStream open(String url) throws IOException {
        return baseFactory.open(url);
    }
}
