package com.bytedance.msdk.api.v2.ad.splash;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.StandInAd;

/**
 * Stand-in for GroMore's splash ad (ad service; not served): loads, then when shown fills the container for
 * SHOW_MS and dismisses itself; its skip button reports skip, then dismiss.
 */
public class GMSplashAd extends StandInAd {
    private GMSplashAdListener listener;
    private boolean ended;

    public GMSplashAd(Activity activity, String slotId) {
        super(activity, slotId);
    }

    public void setAdSplashListener(GMSplashAdListener listener) {
        this.listener = listener;
    }

    /**
     * The timeout and the Pangle fallback are ignored in this stub, so loading fails only when the
     * SDK was not initialized; GroMore bounds the wait by the timeout and tries the fallback slot.
     */
    public void loadAd(int timeoutMs, PangleNetworkRequestInfo fallback, GMSplashAdLoadCallback callback) {
        load(callback::onSplashAdLoadSuccess, callback::onSplashAdLoadFail);
    }

    public void showAd(ViewGroup container) {
        if (gone()) {
            listener.onAdShowFail(new AdError(40001, "activity is gone"));
            return;
        }
        FrameLayout ad = new FrameLayout(activity);
        ad.addView(block("开屏广告", 0xFF3F51B5, ViewGroup.LayoutParams.MATCH_PARENT));
        ad.getChildAt(0).setOnClickListener(v -> listener.onAdClicked());
        corner(ad, "跳过", v -> end(container, ad, true));
        container.addView(ad, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        listener.onAdShow();
        MAIN.postDelayed(() -> end(container, ad, false), SHOW_MS);
    }

    private void end(ViewGroup container, FrameLayout ad, boolean skipped) {
        if (ended) return;
        ended = true;
        container.removeView(ad);
        if (skipped) listener.onAdSkip();
        listener.onAdDismiss();
    }
}
