// Stand-in for ExoPlayer 2.15 (not served), under the library's own names: SimpleExoPlayer (with
// its Builder). One member stays shrunk: J0(boolean), a boolean setter called after
// setAudioAttributes whose real name the code does not show. It renders nothing: prepare reads the
// media item's duration on a worker thread, then the player reports buffering, ready, playing, and
// ended once that duration has been played (paused time not counted). Listeners are called on the
// main thread.
package com.google.android.exoplayer2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SimpleExoPlayer implements Player {
    public static class Builder {
        /**
         * The context is dropped here, whereas ExoPlayer's builder uses it to create the
         * renderers, track selector and other parts the player plays through.
         */
        public Builder(Context context) {
        }

        public SimpleExoPlayer build() {
            return new SimpleExoPlayer();
        }
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private final Runnable end = this::onEnded;
    private ProgressiveMediaSource source;
    private int generation;
    private int state = STATE_IDLE;
    private boolean playWhenReady;
    private boolean playing;
    private long durationMs = C.TIME_UNSET;
    private long positionMs;
    private long playingSince;
    public AudioAttributes audioAttributes;

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    public void setMediaSource(ProgressiveMediaSource mediaSource) {
        this.source = mediaSource;
    }

    public void prepare() {
        ProgressiveMediaSource item = source;
        if (item == null) {
            return;
        }
        int prepared = ++generation;
        positionMs = 0;
        durationMs = C.TIME_UNSET;
        setState(STATE_BUFFERING);
        new Thread(() -> {
            try {
                long duration = item.loadDurationMs();
                main.post(() -> {
                    if (prepared == generation) {
                        durationMs = duration;
                        setState(STATE_READY);
                        updatePlaying();
                    }
                });
            } catch (IOException | RuntimeException e) {
                main.post(() -> {
                    if (prepared == generation) {
                        ExoPlaybackException error = new ExoPlaybackException(e.getMessage(), e, PlaybackException.ERROR_CODE_IO_UNSPECIFIED);
                        setState(STATE_IDLE);
                        for (Listener l : listeners) {
                            l.onPlayerError(error);
                        }
                    }
                });
            }
        }, "player-loader").start();
    }

    /**
     * Besides onPlayerError, only onIsPlayingChanged and onPlaybackStateChanged are called here;
     * ExoPlayer also tells listeners of a playWhenReady change through onPlayWhenReadyChanged.
     */
    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        updatePlaying();
    }

    public void play() {
        setPlayWhenReady(true);
    }

    public void pause() {
        setPlayWhenReady(false);
    }

    public void stop() {
        generation++;
        setPlaying(false);
        setState(STATE_IDLE);
    }

    public void release() {
        generation++;
        main.removeCallbacks(end);
        playing = false;
        state = STATE_IDLE;
        listeners.clear();
    }

    public boolean isPlaying() {
        return playing;
    }

    public long getDuration() {
        return durationMs;
    }

    public long getCurrentPosition() {
        long position = playing ? positionMs + SystemClock.uptimeMillis() - playingSince : positionMs;
        return durationMs > 0 ? Math.min(position, durationMs) : position;
    }

    /** Nothing suppresses playback here. */
    public int getPlaybackSuppressionReason() {
        return PLAYBACK_SUPPRESSION_REASON_NONE;
    }

    /**
     * handleAudioFocus is ignored here; in ExoPlayer, true makes the player request audio focus
     * and pause or duck when it is lost, reporting a transient loss as a suppression reason.
     */
    public void setAudioAttributes(AudioAttributes audioAttributes, boolean handleAudioFocus) {
        this.audioAttributes = audioAttributes;
    }

    public void J0(boolean enabled) {
    }

    private void updatePlaying() {
        setPlaying(playWhenReady && state == STATE_READY);
    }

    private void setPlaying(boolean nowPlaying) {
        if (nowPlaying == playing) {
            return;
        }
        if (nowPlaying) {
            playingSince = SystemClock.uptimeMillis();
            main.postDelayed(end, Math.max(0, durationMs - positionMs));
        } else {
            positionMs = getCurrentPosition();
            main.removeCallbacks(end);
        }
        playing = nowPlaying;
        for (Listener l : listeners) {
            l.onIsPlayingChanged(nowPlaying);
        }
    }

    private void onEnded() {
        positionMs = durationMs;
        setPlaying(false);
        setState(STATE_ENDED);
    }

    private void setState(int newState) {
        if (newState == state) {
            return;
        }
        state = newState;
        for (Listener l : listeners) {
            l.onPlaybackStateChanged(newState);
        }
    }
}
