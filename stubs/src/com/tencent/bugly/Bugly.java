package com.tencent.bugly;

import android.content.Context;

/**
 * Stand-in for Tencent Bugly (crash reports and upgrades; the served crashreport_upgrade 1.6.1 does not run
 * here: its upgrade module is never set up under Robolectric and it calls Tencent's servers). Keeps the
 * application context for the upgrade check.
 */
public final class Bugly {
    public static Context applicationContext;

    private Bugly() {
    }

    /**
     * Ignores appId and isDebug.
     */
    public static void init(Context context, String appId, boolean isDebug) {
        applicationContext = context.getApplicationContext();
    }
}
