/*
 * Checks a permission against the context held by the SDK's ad manager; true only when it reports
 * PERMISSION_GRANTED.
 */
package com.meltara.speech.util;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.meltara.speech.voicereadsdk.entrance.SpeechVoiceSdk;

/** Whether the media app holds a permission. */
public class PermissionChecker {
    public static boolean hasPermission(String permission) {
        return ContextCompat.checkSelfPermission(SpeechVoiceSdk.getAdManger().getContext(), permission)
                == PackageManager.PERMISSION_GRANTED;
    }
}
