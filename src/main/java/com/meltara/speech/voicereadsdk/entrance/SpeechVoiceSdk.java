package com.meltara.speech.voicereadsdk.entrance;

import android.content.Context;

import com.meltara.speech.voicereadsdk.bean.VoiceConfig;

/** The SDK's entrance: the media app inits it once and loads and shows ads through its manager. */
public class SpeechVoiceSdk {
    /**
     * One manager per process; every init, load and show shares its state.
     */
    private static final AdManager AD_MANAGER = new AdManager();

    public static void init(Context context, VoiceConfig config) {
        AD_MANAGER.init(context, config);
    }

    public static AdManager getAdManger() {
        return AD_MANAGER;
    }
}
