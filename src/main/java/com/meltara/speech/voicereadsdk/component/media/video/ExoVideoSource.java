package com.meltara.speech.voicereadsdk.component.media.video;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.i2;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.source.g0;
import com.google.android.exoplayer2.v2.t;
import com.google.android.exoplayer2.v2.v;
import com.google.android.exoplayer2.v2.x;

import app.player.ListenerHolder;

/** The ad's video played by ExoPlayer. */
public class ExoVideoSource extends VideoSource {
    public final Context context;
    public final i2 player;
    /** The player listener of the page that shows the video, reused by the pages after it. */
    public ListenerHolder listenerHolder;
    /** Told when the video's download (its cache) changes. */
    public DownloadListener downloadListener;

    public ExoVideoSource(Context context) {
        this.context = context.getApplicationContext();
        this.player = new i2.b(this.context).z();
    }

    @Override
    public void play(String url) {
        t bandwidthMeter = new t.b(context).a();
        g0 mediaSource = new g0.b(new v(context, bandwidthMeter, new x("exoplayer-codelab", null, 15000, 15000, true))).a(Uri.parse(url));
        player.K0(mediaSource);
        player.w0();
        player.play();
    }

    @Override
    public void release() {
        player.x0();
    }

    public static class DownloadListener implements DownloadManager.Listener {
        public final VideoSourceListener listener;

        public DownloadListener(VideoSourceListener listener) {
            this.listener = listener;
        }
    }
}
