// Stand-in for ExoPlayer 2 (not served), under the shrunk names the code calls: SimpleExoPlayer
// (b = its Builder, z() builds). It renders nothing: prepare (w0) reads the media item's duration
// on a worker thread, then the player reports buffering, ready, playing, and ended once that
// duration has been played (paused time not counted). Listeners are called on the main thread.
// The video pages call some members by their real names (play, pause, ...): those forward to the
// shrunk ones.
package com.google.android.exoplayer2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.exoplayer2.o2.p;
import com.google.android.exoplayer2.source.g0;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class i2 implements v1 {
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;

    public static class b {
        public b(Context context) {
        }

        public i2 z() {
            return new i2();
        }
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<e_2> listeners = new CopyOnWriteArrayList<>();
    private final Runnable end = this::onEnded;
    private g0 source;
    private int generation;
    private int state = STATE_IDLE;
    private boolean playWhenReady;
    private boolean playing;
    private long durationMs = TIME_UNSET;
    private long positionMs;
    private long playingSince;
    public p audioAttributes;

    /** addListener */
    public void j0(e_2 listener) {
        listeners.add(listener);
    }

    /** removeListener */
    public void B0(e_2 listener) {
        listeners.remove(listener);
    }

    /** setMediaSource */
    public void K0(g0 mediaSource) {
        this.source = mediaSource;
    }

    /** prepare */
    public void w0() {
        g0 item = source;
        if (item == null) {
            return;
        }
        int prepared = ++generation;
        positionMs = 0;
        durationMs = TIME_UNSET;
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
                        z0 error = new z0(e.getMessage(), e, 2000);
                        setState(STATE_IDLE);
                        for (e_2 l : listeners) {
                            l.onPlayerError(error);
                        }
                    }
                });
            }
        }, "player-loader").start();
    }

    /** setPlayWhenReady */
    public void h(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        updatePlaying();
    }

    /** play */
    public void z() {
        h(true);
    }

    /** pause */
    public void y() {
        h(false);
    }

    /** stop */
    public void A() {
        generation++;
        setPlaying(false);
        setState(STATE_IDLE);
    }

    /** release */
    public void x0() {
        generation++;
        main.removeCallbacks(end);
        playing = false;
        state = STATE_IDLE;
        listeners.clear();
    }

    /** isPlaying */
    public boolean x() {
        return playing;
    }

    /** getDuration */
    public long r0() {
        return durationMs;
    }

    public long getCurrentPosition() {
        long position = playing ? positionMs + SystemClock.uptimeMillis() - playingSince : positionMs;
        return durationMs > 0 ? Math.min(position, durationMs) : position;
    }

    /** getPlaybackSuppressionReason: nothing suppresses playback here. */
    public int k() {
        return 0;
    }

    /** setAudioAttributes */
    public void I0(p audioAttributes, boolean handleAudioFocus) {
        this.audioAttributes = audioAttributes;
    }

    /** setHandleAudioBecomingNoisy */
    public void J0(boolean handleAudioBecomingNoisy) {
    }

    public void addListener(e_2 listener) {
        j0(listener);
    }

    public void removeListener(e_2 listener) {
        B0(listener);
    }

    public void play() {
        z();
    }

    public void pause() {
        y();
    }

    public void stop() {
        A();
    }

    public boolean isPlaying() {
        return x();
    }

    public long getDuration() {
        return r0();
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
        for (e_2 l : listeners) {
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
        for (e_2 l : listeners) {
            l.onPlaybackStateChanged(newState);
        }
    }
}
