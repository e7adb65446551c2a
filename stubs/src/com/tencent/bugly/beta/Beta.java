package com.tencent.bugly.beta;

import android.widget.Toast;

import com.tencent.bugly.Bugly;

/**
 * Stand-in for Bugly's upgrade check (upgrade service; see Bugly): there is no upgrade server here, so no
 * newer version is ever found; a check the user asked for says so.
 */
public final class Beta {
    private Beta() {
    }

    public static void checkUpgrade(boolean isManual, boolean isSilence) {
        if (Bugly.applicationContext != null && isManual && !isSilence) {
            Toast.makeText(Bugly.applicationContext, "已是最新版本", Toast.LENGTH_SHORT).show();
        }
    }

    public static void checkAppUpgrade(boolean isManual, boolean isSilence) {
        checkUpgrade(isManual, isSilence);
    }
}
