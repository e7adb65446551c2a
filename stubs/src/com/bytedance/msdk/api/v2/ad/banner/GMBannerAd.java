package com.bytedance.msdk.api.v2.ad.banner;

import android.app.Activity;
import android.view.View;

import com.bytedance.msdk.api.v2.StandInAd;

/**
 * Stand-in for GroMore's banner ad (ad service; not served): loads, then gives a banner view.
 */
public class GMBannerAd extends StandInAd {
    private View view;

    public GMBannerAd(Activity activity, String slotId) {
        super(activity, slotId);
    }

    public void loadAd(GMBannerAdLoadCallback callback) {
        load(() -> {
            view = block("横幅广告", 0xFF00897B, (int) (60 * activity.getResources().getDisplayMetrics().density));
            callback.onAdLoaded();
        }, callback::onAdFailedToLoad);
    }

    public View getBannerView() {
        return view;
    }
}
