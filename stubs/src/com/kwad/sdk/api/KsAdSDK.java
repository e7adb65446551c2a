package com.kwad.sdk.api;

import android.content.Context;

/**
 * Stand-in for the Kuaishou content/ad SDK (ad service; not served): set up once per application; its load
 * manager hands out the content page of short videos.
 */
public final class KsAdSDK {
    private static Context initializedFor;
    private static final KsLoadManager LOAD_MANAGER = scene -> new KsContentPage.StandIn(scene);

    private KsAdSDK() {
    }

    public static boolean init(Context context, SdkConfig config) {
        initializedFor = context.getApplicationContext();
        return true;
    }

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }
}
