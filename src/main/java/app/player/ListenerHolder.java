package app.player;

import android.util.Log;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.k1;
import com.google.android.exoplayer2.k2;
import com.google.android.exoplayer2.l1;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.o2.p;
import com.google.android.exoplayer2.s1;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.k_2;
import com.google.android.exoplayer2.u1;
import com.google.android.exoplayer2.v1;
import com.google.android.exoplayer2.video.a0;
import com.google.android.exoplayer2.video.w;
import com.google.android.exoplayer2.w1;
import com.google.android.exoplayer2.x1;

import java.util.List;

/**
 * Every callback except playback state and player error is passed on unchanged to the static
 * helpers w1, x1 and w, with this listener as the first argument. Only those two reach the
 * ActionCallback.
 */
public class ListenerHolder implements v1.e_2 {

    /**
     * Swapped in place by ExoPlayerController.setCallback. When it is null, events are only
     * logged.
     */
    public ActionCallback callback;

    public ListenerHolder(ActionCallback actionCallback) {
        this.callback = actionCallback;
    }

    @Override
    @Deprecated
    public void onLoadingChanged(boolean z) {
        w1.d(this, z);
    }

    @Override
    @Deprecated
    public void onPlayerStateChanged(boolean z, int i) {
        w1.l(this, z, i);
    }

    @Override
    @Deprecated
    public void onPositionDiscontinuity(int i) {
        w1.m(this, i);
    }

    @Override
    @Deprecated
    public void onSeekProcessed() {
        w1.o(this);
    }

    @Override
    @Deprecated
    public void onStaticMetadataChanged(List<Metadata> list) {
        w1.p(this, list);
    }

    @Override
    @Deprecated
    public void onVideoSizeChanged(int width, int height, int rotation, float ratio) {
        w.a(this, width, height, rotation, ratio);
    }

    @Override
    public void onAudioAttributesChanged(p audioAttributes) {
        x1.a(this, audioAttributes);
    }

    @Override
    public void onAvailableCommandsChanged(v1.b availableCommands) {
        x1.c(this, availableCommands);
    }

    @Override
    public void onCues(List<com.google.android.exoplayer2.u2.c> list) {
        x1.d(this, list);
    }

    @Override
    public void onDeviceInfoChanged(com.google.android.exoplayer2.r2.b deviceInfo) {
        x1.e(this, deviceInfo);
    }

    @Override
    public void onDeviceVolumeChanged(int volume, boolean muted) {
        x1.f(this, volume, muted);
    }

    @Override
    public void onEvents(v1 player, v1.d_2 events) {
        x1.g(this, player, events);
    }

    @Override
    public void onIsLoadingChanged(boolean z) {
        x1.h(this, z);
    }

    @Override
    public void onIsPlayingChanged(boolean z) {
        x1.i(this, z);
    }

    @Override
    public void onMediaItemTransition(@Nullable k1 mediaItem, int reason) {
        x1.j(this, mediaItem, reason);
    }

    @Override
    public void onMediaMetadataChanged(l1 mediaMetadata) {
        x1.k(this, mediaMetadata);
    }

    @Override
    public void onMetadata(Metadata metadata) {
        x1.l(this, metadata);
    }

    @Override
    public void onPlayWhenReadyChanged(boolean z, int reason) {
        x1.m(this, z, reason);
    }

    @Override
    public void onPlaybackParametersChanged(u1 playbackParameters) {
        x1.n(this, playbackParameters);
    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int reason) {
        x1.o(this, reason);
    }

    @Override
    public void onPlayerErrorChanged(@Nullable s1 error) {
        x1.p(this, error);
    }

    @Override
    public void onPositionDiscontinuity(v1.f_2 oldPosition, v1.f_2 newPosition, int reason) {
        x1.r(this, oldPosition, newPosition, reason);
    }

    @Override
    public void onRenderedFirstFrame() {
        x1.s(this);
    }

    @Override
    public void onSkipSilenceEnabledChanged(boolean z) {
        x1.x(this, z);
    }

    @Override
    public void onSurfaceSizeChanged(int width, int height) {
        x1.y(this, width, height);
    }

    @Override
    public void onTimelineChanged(k2 timeline, int reason) {
        x1.z(this, timeline, reason);
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroupArray, k_2 trackSelections) {
        x1.A(this, trackGroupArray, trackSelections);
    }

    @Override
    public void onVideoSizeChanged(a0 videoSize) {
        x1.B(this, videoSize);
    }

    @Override
    public void onVolumeChanged(float volume) {
        x1.C(this, volume);
    }

    @Override
    public void onPlaybackStateChanged(int i) {
        // Logged for every state, even when no callback is set.
        Log.i("MyLogger", "playbackState = " + i);
        ActionCallback actionCallback = this.callback;
        if (actionCallback != null) {
            // State 3 reports ready, states 1 and 4 report end, and any other state is ignored.
            if (i != 1) {
                if (i != 3) {
                    if (i != 4) {
                        return;
                    }
                } else {
                    actionCallback.onPlaybackReady();
                    return;
                }
            }
            actionCallback.onPlaybackEnd();
        }
    }

    @Override
    public void onPlayerError(s1 error) {
        // Errors are reported as a plain end, so a callback cannot tell a failure from a normal
        // finish.
        ActionCallback actionCallback = this.callback;
        if (actionCallback != null) {
            actionCallback.onPlaybackEnd();
        }
    }
}
