package com.bytedance.msdk.api.v2.ad.fullvideo;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.StandInAd;

/**
 * Stand-in for GroMore's full-screen video ad (ad service; not served): loads and caches, then plays over
 * the activity (see StandInAd.play).
 */
public class GMFullVideoAd extends StandInAd {
    private GMFullVideoAdListener listener;

    public GMFullVideoAd(Activity activity, String slotId) {
        super(activity, slotId);
    }

    /**
     * In this stub, load and cached arrive back to back, whereas the SDK reports cached only after
     * the video has downloaded.
     */
    public void loadAd(GMFullVideoAdLoadCallback callback) {
        load(() -> {
            callback.onFullVideoAdLoad();
            callback.onFullVideoCached();
        }, callback::onFullVideoLoadFail);
    }

    public void setFullVideoAdListener(GMFullVideoAdListener listener) {
        this.listener = listener;
    }

    public void showFullAd() {
        if (gone()) {
            listener.onFullVideoAdShowFail(new AdError(40001, "activity is gone"));
            return;
        }
        play("全屏视频广告", 0xFF8E24AA, listener::onFullVideoAdShow, listener::onVideoComplete,
                listener::onSkippedVideo, listener::onFullVideoAdClosed);
    }
}
