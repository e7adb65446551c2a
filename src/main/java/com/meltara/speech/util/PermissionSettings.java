package com.meltara.speech.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/** Opens the app's system settings, where a permission refused for good can still be granted. */
public class PermissionSettings {
    public static void guideToSettings(Activity activity) {
        // The package uri opens this app's own details screen rather than the app list.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
