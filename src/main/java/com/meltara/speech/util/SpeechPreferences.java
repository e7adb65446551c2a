package com.meltara.speech.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.meltara.speech.voicereadsdk.entrance.SpeechVoiceSdk;

/** The SDK's own preferences file (login token, track id, channel). */
public class SpeechPreferences {
    public static SharedPreferences get() {
        // MODE_PRIVATE keeps the file to the media app.
        return SpeechVoiceSdk.getAdManger().getContext().getSharedPreferences("speech_voice_sdk", Context.MODE_PRIVATE);
    }
}
