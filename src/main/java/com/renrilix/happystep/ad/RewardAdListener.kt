/*
 * Gives every GMRewardedAdListener callback an empty body, so an open subclass overrides only the
 * rewarded-ad events it needs.
 */
package com.renrilix.happystep.ad

import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.reward.RewardItem
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener

open class RewardAdListener: GMRewardedAdListener {
    /**
     * Each override here does nothing; RewardItem and AdError arguments are ignored unless a
     * subclass overrides the method.
     */
    override fun onRewardVerify(p0: RewardItem) {

    }

    override fun onRewardedAdShow() {

    }

    override fun onRewardClick() {

    }

    override fun onRewardedAdClosed() {

    }

    override fun onVideoComplete() {

    }

    override fun onVideoError() {

    }

    override fun onRewardedAdShowFail(p0: AdError) {

    }

    override fun onSkippedVideo() {

    }
}
