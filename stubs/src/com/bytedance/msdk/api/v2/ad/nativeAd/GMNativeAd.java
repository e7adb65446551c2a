package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.app.Activity;
import android.view.View;

import com.bytedance.msdk.api.v2.StandInAd;

/**
 * Stand-in for GroMore's native express ad (ad service; not served): loads, then gives its rendered view
 * of the height asked for.
 */
public class GMNativeAd extends StandInAd {
    private View view;

    public GMNativeAd(Activity activity, String slotId) {
        super(activity, slotId);
    }

    public void loadAd(int heightPx, GMNativeAdLoadCallback callback) {
        load(() -> {
            view = block("信息流广告", 0xFF6D4C41, heightPx);
            callback.onAdLoaded();
        }, callback::onAdLoadedFail);
    }

    public View getExpressView() {
        return view;
    }
}
