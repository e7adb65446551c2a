// Stand-in for ExoPlayer 2 (not served), under the shrunk names the code calls: Player (b Commands, d_2 Events, e_2 Listener, f_2 PositionInfo).
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.o2.p;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.k_2;
import com.google.android.exoplayer2.video.a0;

import java.util.List;

public interface v1 {
    int STATE_IDLE = 1;
    int STATE_BUFFERING = 2;
    int STATE_READY = 3;
    int STATE_ENDED = 4;

    class b {
    }

    class d_2 {
    }

    class f_2 {
    }

    interface e_2 {
        default void onLoadingChanged(boolean isLoading) {
        }

        default void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        }

        default void onPositionDiscontinuity(int reason) {
        }

        default void onSeekProcessed() {
        }

        default void onStaticMetadataChanged(List<Metadata> metadataList) {
        }

        default void onVideoSizeChanged(int width, int height, int rotation, float ratio) {
        }

        default void onAudioAttributesChanged(p audioAttributes) {
        }

        default void onAvailableCommandsChanged(b availableCommands) {
        }

        default void onCues(List<com.google.android.exoplayer2.u2.c> cues) {
        }

        default void onDeviceInfoChanged(com.google.android.exoplayer2.r2.b deviceInfo) {
        }

        default void onDeviceVolumeChanged(int volume, boolean muted) {
        }

        default void onEvents(v1 player, d_2 events) {
        }

        default void onIsLoadingChanged(boolean isLoading) {
        }

        default void onIsPlayingChanged(boolean isPlaying) {
        }

        default void onMediaItemTransition(k1 mediaItem, int reason) {
        }

        default void onMediaMetadataChanged(l1 mediaMetadata) {
        }

        default void onMetadata(Metadata metadata) {
        }

        default void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        }

        default void onPlaybackParametersChanged(u1 playbackParameters) {
        }

        default void onPlaybackSuppressionReasonChanged(int reason) {
        }

        default void onPlayerErrorChanged(s1 error) {
        }

        default void onPositionDiscontinuity(f_2 oldPosition, f_2 newPosition, int reason) {
        }

        default void onRenderedFirstFrame() {
        }

        default void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
        }

        default void onSurfaceSizeChanged(int width, int height) {
        }

        default void onTimelineChanged(k2 timeline, int reason) {
        }

        default void onTracksChanged(TrackGroupArray trackGroups, k_2 trackSelections) {
        }

        default void onVideoSizeChanged(a0 videoSize) {
        }

        default void onVolumeChanged(float volume) {
        }

        default void onPlaybackStateChanged(int state) {
        }

        default void onPlayerError(s1 error) {
        }
    }
}
