/*
 * Plays an ad video through one ExoPlayer, built in the constructor on the application context.
 * play streams a URL over HTTP as a progressive source, and release frees the player, after which
 * it cannot be used. listenerHolder and downloadListener are public fields that callers set; this
 * class only stores them.
 */
package com.meltara.speech.voicereadsdk.component.media.video;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;

import app.player.ListenerHolder;

/** The ad's video played by ExoPlayer. */
public class ExoVideoSource extends VideoSource {
    public final Context context;
    public final SimpleExoPlayer player;
    /** The player listener of the page that shows the video, reused by the pages after it. */
    public ListenerHolder listenerHolder;
    /** Told when the video's download (its cache) changes. */
    public DownloadListener downloadListener;

    public ExoVideoSource(Context context) {
        this.context = context.getApplicationContext();
        this.player = new SimpleExoPlayer.Builder(this.context).build();
    }

    @Override
    public void play(String url) {
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter.Builder(context).build();
        // Each call builds a new bandwidth meter and factory chain. The HTTP factory uses 15000 ms
        // connect and read timeouts and allows redirects between http and https, so a stalled
        // server fails after 15 seconds.
        ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(new DefaultDataSourceFactory(context, bandwidthMeter, new DefaultHttpDataSourceFactory("exoplayer-codelab", null, 15000, 15000, true))).createMediaSource(Uri.parse(url));
        // Replaces any earlier source, so a second play switches videos on the same player.
        player.setMediaSource(mediaSource);
        player.prepare();
        player.play();
    }

    @Override
    public void release() {
        player.release();
    }

    public static class DownloadListener implements DownloadManager.Listener {
        public final VideoSourceListener listener;

        public DownloadListener(VideoSourceListener listener) {
            this.listener = listener;
        }
    }
}
