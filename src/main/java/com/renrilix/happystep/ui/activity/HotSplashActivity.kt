/*
 * Shows a splash ad full screen and closes itself once the ad ends, is skipped, or cannot load or
 * show. loadSplashAd passes the binding's frameLayout and a network request description to
 * AdManager, along with two callback objects. The load callback handles load results, and the
 * listener handles display events. The activity does nothing else, so every exit from it goes
 * through finish().
 */
package com.renrilix.happystep.ui.activity

import android.view.View
import androidx.databinding.DataBindingUtil
import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback
import com.renrilix.happystep.R
import com.renrilix.happystep.ad.AdManager
import com.renrilix.happystep.ad.SplashAdListener
import com.renrilix.happystep.databinding.ActivitySplashBinding
import com.renrilix.happystep.tools.LogUtil

class HotSplashActivity : BaseActivity() {
    var TAG: String = "HotSplashActivity"
    private lateinit var mBinding: ActivitySplashBinding

    override fun getResId(): Int {
        return R.layout.activity_splash
    }

    override fun initData() {
        loadSplashAd()
    }

    private fun loadSplashAd() {
        LogUtil.log(TAG, "doLogin")
        // Posting defers the load until the view's queued work has run, so frameLayout is attached
        // before the ad is placed into it.
        mBinding.frameLayout.post {
            val manager = AdManager.getInstance()
            val gmPangleNetworkRequestInfo =
                PangleNetworkRequestInfo("YOUR_PANGLE_APP_ID", "YOUR_PANGLE_AD_UNIT_ID")
            manager.loadSplashAd(
                this,
                mBinding.frameLayout, "YOUR_SPLASH_AD_UNIT_ID", 3000,
                gmPangleNetworkRequestInfo, object : GMSplashAdLoadCallback {
                    // A successful load needs no action here; after that, the activity leaves only
                    // through the listener's callbacks.
                    override fun onSplashAdLoadSuccess() {

                    }

                    override fun onSplashAdLoadFail(adError: AdError) {
                        finish()
                    }

                    override fun onAdLoadTimeout() {
                        finish()
                    }
                }, object : SplashAdListener() {
                    override fun onAdDismiss() {
                        super.onAdDismiss()
                        // Dismiss and skip check isDestroyed first, so a callback that arrives
                        // after the activity is gone does not call finish again.
                        if (!isDestroyed) {
                            finish()
                        }
                    }

                    override fun onAdSkip() {
                        super.onAdSkip()
                        // 状体页跳过效果
                        if (!isDestroyed) {
                            finish()
                        }
                    }

                    override fun onAdShowFail(error: AdError) {
                        super.onAdShowFail(error)
                        finish()
                    }
                }
            )
        }
    }

    override fun initEvent() {

    }

    override fun initView() {
        this.setStatusBarTranParent()
    }

    override fun setBindingView(view: View) {
        mBinding = DataBindingUtil.bind(view)!!
    }
}
