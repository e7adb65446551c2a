/*
 * Adapts ExoPlayer's listener interface to the two-method ActionCallback by reducing playback
 * states and errors to ready and end signals. The callback field can be replaced in place, so
 * ExoPlayerController swaps receivers without registering the listener again. Because each event
 * reads the field afresh, a swap takes effect on the next event, and a null callback turns both
 * relays into no-ops. Playback states are logged whether or not a callback is set.
 */
package app.player;

import android.util.Log;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.device.DeviceInfo;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.video.VideoSize;

import java.util.List;

/**
 * Every callback except playback state and player error is passed on unchanged to the
 * interface's default body. Only those two reach the ActionCallback.
 */
public class ListenerHolder implements Player.Listener {

    /**
     * Public so ExoPlayerController.setCallback can replace or clear it without touching the
     * player's listener list.
     */
    public ActionCallback callback;

    /**
     * A null callback is accepted; both relay methods then return without calling anything.
     */
    public ListenerHolder(ActionCallback actionCallback) {
        this.callback = actionCallback;
    }

    /**
     * Deprecated callbacks here forward to the interface default, which behaves exactly as if they
     * were not overridden.
     */
    @Override
    @Deprecated
    public void onLoadingChanged(boolean isLoading) {
        Player.Listener.super.onLoadingChanged(isLoading);
    }

    @Override
    @Deprecated
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        Player.Listener.super.onPlayerStateChanged(playWhenReady, playbackState);
    }

    @Override
    @Deprecated
    public void onPositionDiscontinuity(int reason) {
        Player.Listener.super.onPositionDiscontinuity(reason);
    }

    @Override
    @Deprecated
    public void onSeekProcessed() {
        Player.Listener.super.onSeekProcessed();
    }

    @Override
    @Deprecated
    public void onStaticMetadataChanged(List<Metadata> metadataList) {
        Player.Listener.super.onStaticMetadataChanged(metadataList);
    }

    @Override
    @Deprecated
    public void onVideoSizeChanged(int width, int height, int rotation, float ratio) {
        Player.Listener.super.onVideoSizeChanged(width, height, rotation, ratio);
    }

    /**
     * The attributes set by init arrive here but go no further.
     */
    @Override
    public void onAudioAttributesChanged(AudioAttributes audioAttributes) {
        Player.Listener.super.onAudioAttributesChanged(audioAttributes);
    }

    @Override
    public void onAvailableCommandsChanged(Player.Commands availableCommands) {
        Player.Listener.super.onAvailableCommandsChanged(availableCommands);
    }

    @Override
    public void onCues(List<Cue> cues) {
        Player.Listener.super.onCues(cues);
    }

    @Override
    public void onDeviceInfoChanged(DeviceInfo deviceInfo) {
        Player.Listener.super.onDeviceInfoChanged(deviceInfo);
    }

    @Override
    public void onDeviceVolumeChanged(int volume, boolean muted) {
        Player.Listener.super.onDeviceVolumeChanged(volume, muted);
    }

    /**
     * Grouped events are not inspected, so they cannot trigger ActionCallback a second time beside
     * the state and error relays.
     */
    @Override
    public void onEvents(Player player, Player.Events events) {
        Player.Listener.super.onEvents(player, events);
    }

    @Override
    public void onIsLoadingChanged(boolean isLoading) {
        Player.Listener.super.onIsLoadingChanged(isLoading);
    }

    /**
     * Play and pause transitions stop here; ActionCallback hears nothing when playback pauses or
     * resumes.
     */
    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        Player.Listener.super.onIsPlayingChanged(isPlaying);
    }

    @Override
    public void onMediaItemTransition(@Nullable MediaItem mediaItem, int reason) {
        Player.Listener.super.onMediaItemTransition(mediaItem, reason);
    }

    @Override
    public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
        Player.Listener.super.onMediaMetadataChanged(mediaMetadata);
    }

    @Override
    public void onMetadata(Metadata metadata) {
        Player.Listener.super.onMetadata(metadata);
    }

    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        Player.Listener.super.onPlayWhenReadyChanged(playWhenReady, reason);
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        Player.Listener.super.onPlaybackParametersChanged(playbackParameters);
    }

    /**
     * Not relayed; ExoPlayerController.resume reads the suppression reason from the player
     * directly.
     */
    @Override
    public void onPlaybackSuppressionReasonChanged(int reason) {
        Player.Listener.super.onPlaybackSuppressionReasonChanged(reason);
    }

    /**
     * This change event also fires when an error is cleared to null, and only onPlayerError below
     * is relayed.
     */
    @Override
    public void onPlayerErrorChanged(@Nullable PlaybackException error) {
        Player.Listener.super.onPlayerErrorChanged(error);
    }

    @Override
    public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        Player.Listener.super.onPositionDiscontinuity(oldPosition, newPosition, reason);
    }

    @Override
    public void onRenderedFirstFrame() {
        Player.Listener.super.onRenderedFirstFrame();
    }

    @Override
    public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
        Player.Listener.super.onSkipSilenceEnabledChanged(skipSilenceEnabled);
    }

    @Override
    public void onSurfaceSizeChanged(int width, int height) {
        Player.Listener.super.onSurfaceSizeChanged(width, height);
    }

    @Override
    public void onTimelineChanged(Timeline timeline, int reason) {
        Player.Listener.super.onTimelineChanged(timeline, reason);
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        Player.Listener.super.onTracksChanged(trackGroups, trackSelections);
    }

    @Override
    public void onVideoSizeChanged(VideoSize videoSize) {
        Player.Listener.super.onVideoSizeChanged(videoSize);
    }

    @Override
    public void onVolumeChanged(float volume) {
        Player.Listener.super.onVolumeChanged(volume);
    }

    /**
     * With ExoPlayer's constants, READY (3) calls onPlaybackReady, IDLE (1) and ENDED (4) call
     * onPlaybackEnd, and BUFFERING (2) returns without a call.
     */
    @Override
    public void onPlaybackStateChanged(int playbackState) {
        // Logged before the null check, so states appear in the log even with no callback set.
        Log.i("MyLogger", "playbackState = " + playbackState);
        ActionCallback actionCallback = this.callback;
        if (actionCallback != null) {
            // Ready reports ready, idle and ended report end, and any other state is ignored.
            if (playbackState != Player.STATE_IDLE) {
                if (playbackState != Player.STATE_READY) {
                    if (playbackState != Player.STATE_ENDED) {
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

    /**
     * Any playback error, including the timeout ExoPlayerController.play raises when it has no
     * Context, becomes a bare end signal with no error detail.
     */
    @Override
    public void onPlayerError(PlaybackException error) {
        ActionCallback actionCallback = this.callback;
        if (actionCallback != null) {
            actionCallback.onPlaybackEnd();
        }
    }
}
