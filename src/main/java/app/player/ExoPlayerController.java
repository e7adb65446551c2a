package app.player;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.google.android.exoplayer2.i2;
import com.google.android.exoplayer2.o2.p;
import com.google.android.exoplayer2.source.g0;
import com.google.android.exoplayer2.v2.t;
import com.google.android.exoplayer2.v2.v;
import com.google.android.exoplayer2.v2.x;
import com.google.android.exoplayer2.z0;

/**
 * player is null until init runs, so every other method throws if called first.
 */
public class ExoPlayerController implements AdapterHolder {

    public ListenerHolder listener;

    public p trackSelector;

    public i2 player;

    public Context context;

    @Override
    public void release(Context context) {
        // Only the context given to init can release the player, so a caller holding an older
        // context cannot release a newer owner's player.
        if (this.context != context) {
            return;
        }
        if (this.listener != null) {
            this.player.B0(this.listener);
            this.listener = null;
        }
        this.player.x0();
        if (this.context != null) {
            this.context = null;
        }
    }

    @Override
    public void stop() {
        if (this.player.x()) {
            this.player.A();
        }
    }

    @Override
    public long getDuration() {
        return this.player.r0();
    }

    @Override
    public long getCurrentPosition() {
        return this.player.getCurrentPosition();
    }

    @Override
    public void play(String url) {
        if (this.player.x()) {
            this.player.A();
        }
        g0 mediaSource = null;
        Context context = this.context;
        if (context != null) {
            t bandwidthMeter = new t.b(context).a();
            mediaSource = new g0.b(new v(context, bandwidthMeter, new x("exoplayer-codelab", null, 15000, 15000, true))).a(Uri.parse(url));
        }
        // Without a context no source is built. The failure is reported through the listener as an
        // error, or dropped when no callback was ever set.
        if (mediaSource == null) {
            if (this.listener != null) {
                this.listener.onPlayerError(z0.e(new RuntimeException(), 1003));
            }
            return;
        }
        this.player.K0(mediaSource);
        this.player.w0();
    }

    @Override
    public void pause() {
        if (this.player.x()) {
            this.player.y();
        }
    }

    @Override
    public void setCallback(ActionCallback actionCallback) {
        // The first non-null callback creates and registers the listener once. Later calls, null
        // included, only swap its callback and leave it registered.
        if (this.listener == null) {
            if (actionCallback != null) {
                this.listener = new ListenerHolder(actionCallback);
                i2 exoPlayer = this.player;
                ListenerHolder holder = this.listener;
                exoPlayer.j0(holder);
                return;
            }
            return;
        }
        this.listener.callback = actionCallback;
    }

    @Override
    public void init(Context context) {
        // Releases the previous player first, so only one player is held at a time.
        if (this.context != null) {
            release(this.context);
        }
        this.context = context;
        p.b builder = new p.b();
        builder.b(2);
        builder.c(1);
        this.trackSelector = builder.a();
        i2.b playerBuilder = new i2.b(this.context);
        this.player = playerBuilder.z();
        this.player.I0(this.trackSelector, false);
        this.player.J0(false);
        this.player.h(true);
    }

    @Override
    public void resume() {
        int suppressionReason = this.player.k();
        Log.i("MyLogger", "playbackSuppressionReason = " + suppressionReason);
        if (this.player.x() || suppressionReason == 1) {
            return;
        }
        this.player.z();
    }
}
