package com.bytedance.msdk.api.v2.ad.reward;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.StandInAd;

/**
 * Stand-in for GroMore's rewarded video ad (ad service; not served): loads and caches, then plays over the
 * activity (see StandInAd.play); watched to the end it verifies the reward before it closes.
 */
public class GMRewardAd extends StandInAd {
    private GMRewardedAdListener listener;

    public GMRewardAd(Activity activity, String slotId) {
        super(activity, slotId);
    }

    public void loadAd(GMRewardedAdLoadCallback callback) {
        load(() -> {
            callback.onRewardVideoAdLoad();
            callback.onRewardVideoCached();
        }, callback::onRewardVideoLoadFail);
    }

    public void setRewardAdListener(GMRewardedAdListener listener) {
        this.listener = listener;
    }

    public void showRewardAd() {
        if (gone()) {
            listener.onRewardedAdShowFail(new AdError(40001, "activity is gone"));
            return;
        }
        play("激励视频广告", 0xFFD81B60, listener::onRewardedAdShow, () -> {
            listener.onRewardVerify(new RewardItem());
            listener.onVideoComplete();
        }, listener::onSkippedVideo, listener::onRewardedAdClosed);
    }
}
