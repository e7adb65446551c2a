package com.meltara.speech.audio;

import android.content.Context;
import android.media.AudioManager;

/** The media volume a voice intro plays at: read it, and raise it to a share of the maximum. */
public class VolumeController {
    private final AudioManager audioManager;

    public VolumeController(Context context) {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public AudioManager getAudioManager() {
        return audioManager;
    }

    public int getCurrentVolume() {
        return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    public int getMaxVolume() {
        return audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    }

    /** Sets the media volume to rate (0..1) of the maximum. */
    public void setVolumeRate(float rate) {
        // Rounded to the nearest step, for example max 15 at rate 0.6 gives 9. Flags 0 show no
        // volume UI and play no sound.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, Math.round(getMaxVolume() * rate), 0);
    }
}
