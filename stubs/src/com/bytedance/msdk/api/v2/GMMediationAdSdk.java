package com.bytedance.msdk.api.v2;

import android.content.Context;

/**
 * Stand-in for the GroMore mediation ad SDK's entry (ad service; not served): ads load only after it is
 * initialized for this application.
 */
public final class GMMediationAdSdk {
    private static Context initializedFor;

    private GMMediationAdSdk() {
    }

    public static void initialize(Context context, String appId) {
        initializedFor = context.getApplicationContext();
    }

    static boolean isReady(Context context) {
        return initializedFor != null && initializedFor == context.getApplicationContext();
    }
}
