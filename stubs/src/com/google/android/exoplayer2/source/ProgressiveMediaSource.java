// Stand-in for ExoPlayer 2.15 (not served), under the library's own names: source.ProgressiveMediaSource
// (with its Factory). The stand-in plays uncompressed WAV media: it reads the RIFF header to learn
// the item's duration.
package com.google.android.exoplayer2.source;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * ExoPlayer's class is a MediaSource that extracts many container formats and feeds samples to the
 * renderers; this one only holds the URI and reports a duration, throwing for anything but a WAV
 * whose format chunk comes before its data chunk.
 */
public class ProgressiveMediaSource {
    public final Uri uri;
    private final DefaultDataSourceFactory dataSourceFactory;

    ProgressiveMediaSource(Uri uri, DefaultDataSourceFactory dataSourceFactory) {
        this.uri = uri;
        this.dataSourceFactory = dataSourceFactory;
    }

    /** Opens the media and returns its duration in ms from the WAV header. */
    public long loadDurationMs() throws IOException {
        try (DataInputStream in = new DataInputStream(dataSourceFactory.open(uri.toString()))) {
            byte[] riff = new byte[12];
            in.readFully(riff);
            if (!new String(riff, 0, 4, "US-ASCII").equals("RIFF") || !new String(riff, 8, 4, "US-ASCII").equals("WAVE")) {
                throw new IOException("unsupported media (not WAV): " + uri);
            }
            long byteRate = 0;
            while (true) {
                byte[] id = new byte[4];
                in.readFully(id);
                long size = littleEndian(in);
                String chunk = new String(id, "US-ASCII");
                if (chunk.equals("fmt ")) {
                    byte[] fmt = new byte[(int) size];
                    in.readFully(fmt);
                    byteRate = (fmt[8] & 0xFF) | (fmt[9] & 0xFF) << 8 | (fmt[10] & 0xFF) << 16 | (long) (fmt[11] & 0xFF) << 24;
                } else if (chunk.equals("data")) {
                    if (byteRate <= 0) {
                        throw new IOException("WAV without a format chunk: " + uri);
                    }
                    return size * 1000 / byteRate;
                } else {
                    skip(in, size);
                }
            }
        }
    }

    private static long littleEndian(InputStream in) throws IOException {
        long value = 0;
        for (int i = 0; i < 4; i++) {
            int b = in.read();
            if (b < 0) {
                throw new IOException("truncated WAV");
            }
            value |= (long) b << (8 * i);
        }
        return value;
    }

    private static void skip(InputStream in, long count) throws IOException {
        while (count > 0) {
            long skipped = in.skip(count);
            if (skipped <= 0) {
                throw new IOException("truncated WAV");
            }
            count -= skipped;
        }
    }

    public static class Factory {
        private final DefaultDataSourceFactory dataSourceFactory;

        public Factory(DefaultDataSourceFactory dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        public ProgressiveMediaSource createMediaSource(Uri uri) {
            return new ProgressiveMediaSource(uri, dataSourceFactory);
        }
    }
}
