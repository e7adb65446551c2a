package com.meltara.speech.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

/** The device id the SDK sends: ANDROID_ID, or an id made once and kept in its preferences. */
public class DeviceIdProvider {
    public static String getId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // A null or empty ANDROID_ID falls back to a random UUID. The UUID is made on the first
        // call only, then read back on later calls.
        if (!TextUtils.isEmpty(androidId)) {
            return androidId;
        }
        SharedPreferences preferences = SpeechPreferences.get();
        String id = preferences.getString("speech_device_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            preferences.edit().putString("speech_device_id", id).apply();
        }
        return id;
    }
}
