/*
 * No-op implementation of every GMSplashAdListener callback; since it is open, subclasses override
 * just the splash events they care about, such as dismiss or skip.
 */
package com.renrilix.happystep.ad

import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener

open class SplashAdListener : GMSplashAdListener {
    override fun onAdShow() {
    }

    override fun onAdShowFail(p0: AdError) {
    }

    override fun onAdDismiss() {
    }

    override fun onAdClicked() {
    }

    override fun onAdSkip() {
    }
}
