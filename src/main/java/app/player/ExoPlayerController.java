/*
 * Wraps an ExoPlayer SimpleExoPlayer as an AdapterHolder. init builds the player for a Context,
 * and play streams a URL as a progressive source over HTTP. The first non-null callback given to
 * setCallback creates one ListenerHolder, which relays player events to the current
 * ActionCallback. init must run before any other call, because every other method uses the player
 * it creates. release acts only for the Context that init received.
 */
package app.player;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;

public class ExoPlayerController implements AdapterHolder {

    public ListenerHolder listener;

    public AudioAttributes audioAttributes;

    public SimpleExoPlayer player;

    public Context context;

    @Override
    public void release(Context context) {
        // Compared by reference, so a release from any other Context returns without touching the
        // player.
        if (this.context != context) {
            return;
        }
        // Clearing the listener makes the next setCallback build and attach a fresh ListenerHolder
        // instead of only swapping its callback.
        if (this.listener != null) {
            this.player.removeListener(this.listener);
            this.listener = null;
        }
        this.player.release();
        if (this.context != null) {
            this.context = null;
        }
    }

    @Override
    public void stop() {
        // isPlaying is false while buffering or paused, so stop and pause are skipped in those
        // states.
        if (this.player.isPlaying()) {
            this.player.stop();
        }
    }

    @Override
    public long getDuration() {
        return this.player.getDuration();
    }

    @Override
    public long getCurrentPosition() {
        return this.player.getCurrentPosition();
    }

    @Override
    public void play(String url) {
        // Stops any current playback before the new source replaces it.
        if (this.player.isPlaying()) {
            this.player.stop();
        }
        ProgressiveMediaSource mediaSource = null;
        Context context = this.context;
        if (context != null) {
            DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter.Builder(context).build();
            // HTTP source with 15-second connect and read timeouts and cross-protocol redirects
            // allowed.
            mediaSource = new ProgressiveMediaSource.Factory(new DefaultDataSourceFactory(context, bandwidthMeter, new DefaultHttpDataSourceFactory("exoplayer-codelab", null, 15000, 15000, true))).createMediaSource(Uri.parse(url));
        }
        // Without a Context no source is built; a timeout error goes to the listener, which
        // reports onPlaybackEnd, and nothing is prepared.
        if (mediaSource == null) {
            if (this.listener != null) {
                this.listener.onPlayerError(ExoPlaybackException.createForUnexpected(new RuntimeException(), PlaybackException.ERROR_CODE_TIMEOUT));
            }
            return;
        }
        this.player.setMediaSource(mediaSource);
        // Playback begins by itself once prepared because init turned on play-when-ready.
        this.player.prepare();
    }

    @Override
    public void pause() {
        if (this.player.isPlaying()) {
            this.player.pause();
        }
    }

    @Override
    public void setCallback(ActionCallback actionCallback) {
        // Before a listener exists a null callback does nothing; afterwards a null only clears the
        // relay target, so events are dropped.
        if (this.listener == null) {
            if (actionCallback != null) {
                this.listener = new ListenerHolder(actionCallback);
                this.player.addListener(this.listener);
                return;
            }
            return;
        }
        this.listener.callback = actionCallback;
    }

    @Override
    public void init(Context context) {
        // A second init releases the old player first, passing the stored Context so release's
        // identity check passes.
        if (this.context != null) {
            release(this.context);
        }
        this.context = context;
        AudioAttributes.Builder builder = new AudioAttributes.Builder();
        builder.setContentType(C.CONTENT_TYPE_MUSIC);
        builder.setUsage(C.USAGE_MEDIA);
        this.audioAttributes = builder.build();
        this.player = new SimpleExoPlayer.Builder(this.context).build();
        // The false argument keeps the player from managing audio focus itself.
        this.player.setAudioAttributes(this.audioAttributes, false);
        this.player.J0(false);
        this.player.setPlayWhenReady(true);
    }

    @Override
    public void resume() {
        int suppressionReason = this.player.getPlaybackSuppressionReason();
        Log.i("MyLogger", "playbackSuppressionReason = " + suppressionReason);
        // Suppression by a transient audio-focus loss keeps resume from calling play; other
        // suppression reasons still reach it.
        if (this.player.isPlaying() || suppressionReason == Player.PLAYBACK_SUPPRESSION_REASON_TRANSIENT_AUDIO_FOCUS_LOSS) {
            return;
        }
        this.player.play();
    }
}
