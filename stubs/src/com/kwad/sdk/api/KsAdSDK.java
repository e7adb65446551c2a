package com.kwad.sdk.api;

import android.content.Context;

/**
 * Stand-in for the Kuaishou content/ad SDK (ad service; not served): set up once per application.
 */
public final class KsAdSDK {
    private static Context initializedFor;

    private KsAdSDK() {
    }

    public static boolean init(Context context, SdkConfig config) {
        initializedFor = context.getApplicationContext();
        return true;
    }
}
