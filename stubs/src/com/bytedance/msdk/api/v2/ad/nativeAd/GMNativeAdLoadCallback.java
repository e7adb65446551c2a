package com.bytedance.msdk.api.v2.ad.nativeAd;

import com.bytedance.msdk.api.AdError;

/** Stand-in for GroMore's native ad load callback (ad service; not served). */
public interface GMNativeAdLoadCallback {
    void onAdLoaded();

    void onAdLoadedFail(AdError adError);
}
