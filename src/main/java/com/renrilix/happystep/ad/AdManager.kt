package com.renrilix.happystep.ad

import android.app.Activity
import android.content.Context
import android.widget.FrameLayout
import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.GMMediationAdSdk
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAd
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdListener
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdLoadCallback
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback

/**
 * The app's one entry to the GroMore ads: splash, banner, native, full-screen and rewarded video. When the
 * server turns ads off (setAdEnabled(false)), no ad shows: loads with a callback report a load failure.
 */
class AdManager private constructor() {

    companion object {
        private val manager = AdManager()

        fun getInstance(): AdManager = manager
    }

    private var adEnabled = true

    /** Sets up the ad SDK; ads are on until the server says otherwise. */
    fun init(context: Context) {
        GMMediationAdSdk.initialize(context, "YOUR_GROMORE_APP_ID")
        adEnabled = true
    }

    fun setAdEnabled(enabled: Boolean) {
        adEnabled = enabled
    }

    private fun disabled() = AdError(-1, "ads are turned off")

    /** Loads a splash ad and shows it in container once loaded. */
    fun loadSplashAd(
        activity: Activity, container: FrameLayout, slotId: String, timeoutMs: Int,
        fallback: PangleNetworkRequestInfo, loadCallback: GMSplashAdLoadCallback, listener: GMSplashAdListener
    ) {
        if (!adEnabled) {
            loadCallback.onSplashAdLoadFail(disabled())
            return
        }
        val ad = GMSplashAd(activity, slotId)
        ad.setAdSplashListener(listener)
        ad.loadAd(timeoutMs, fallback, object : GMSplashAdLoadCallback {
            override fun onSplashAdLoadFail(adError: AdError) = loadCallback.onSplashAdLoadFail(adError)

            override fun onAdLoadTimeout() = loadCallback.onAdLoadTimeout()

            override fun onSplashAdLoadSuccess() {
                loadCallback.onSplashAdLoadSuccess()
                ad.showAd(container)
            }
        })
    }

    /** Loads a banner into container. */
    fun loadBannerAd(activity: Activity, slotId: String, container: FrameLayout) {
        if (!adEnabled) return
        val ad = GMBannerAd(activity, slotId)
        ad.loadAd(object : GMBannerAdLoadCallback {
            override fun onAdFailedToLoad(adError: AdError) {}

            override fun onAdLoaded() {
                container.removeAllViews()
                container.addView(ad.bannerView)
            }
        })
    }

    /** Loads a native ad of heightPx into container. */
    fun loadNativeAd(activity: Activity, slotId: String, container: FrameLayout, heightPx: Int) {
        if (!adEnabled) return
        val ad = GMNativeAd(activity, slotId)
        ad.loadAd(heightPx, object : GMNativeAdLoadCallback {
            override fun onAdLoadedFail(adError: AdError) {}

            override fun onAdLoaded() {
                container.removeAllViews()
                container.addView(ad.expressView)
            }
        })
    }

    /** Loads a full-screen video and plays it once cached. */
    fun loadFullVideoAd(
        activity: Activity, slotId: String, loadCallback: GMFullVideoAdLoadCallback, listener: GMFullVideoAdListener
    ) {
        if (!adEnabled) {
            loadCallback.onFullVideoLoadFail(disabled())
            return
        }
        val ad = GMFullVideoAd(activity, slotId)
        ad.setFullVideoAdListener(listener)
        ad.loadAd(object : GMFullVideoAdLoadCallback by loadCallback {
            override fun onFullVideoCached() {
                loadCallback.onFullVideoCached()
                ad.showFullAd()
            }
        })
    }

    /** Loads a rewarded video and plays it once cached. */
    fun loadRewardAd(
        activity: Activity, slotId: String, loadCallback: GMRewardedAdLoadCallback, listener: GMRewardedAdListener
    ) {
        if (!adEnabled) {
            loadCallback.onRewardVideoLoadFail(disabled())
            return
        }
        val ad = GMRewardAd(activity, slotId)
        ad.setRewardAdListener(listener)
        ad.loadAd(object : GMRewardedAdLoadCallback by loadCallback {
            override fun onRewardVideoCached() {
                loadCallback.onRewardVideoCached()
                ad.showRewardAd()
            }
        })
    }
}
