/*
 * Runs the app's launch sequence. On first start it shows an agreement dialog whose two
 * highlighted titles open web pages, and only after the user accepts does it save a flag and
 * request permissions. Once the permission answers are in, or at once below Android N, doLogin
 * registers the device with its advertising IDs and hardware details and stores the returned user
 * info. It then either loads a splash ad into the frame layout or disables ads. Each ad timeout,
 * load or show failure and dismissal ends in launchNextActivity, which opens MainActivityV2 after
 * a short delay and closes this screen, while a registration failure offers exit or retry.
 */
package com.renrilix.happystep.ui.activity

import android.Manifest
import android.os.Build
import android.os.Handler
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.databinding.DataBindingUtil
import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback
import com.google.gson.Gson
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.rxjava.rxlife.RxLife
import com.renrilix.happystep.BuildConfig
import com.renrilix.happystep.MainApplication
import com.renrilix.happystep.R
import com.renrilix.happystep.ad.AdManager
import com.renrilix.happystep.ad.SplashAdListener
import com.renrilix.happystep.config.DocLinks
import com.renrilix.happystep.databinding.ActivitySplashBinding
import com.renrilix.happystep.databinding.PopProtocolAgreementBinding
import com.renrilix.happystep.model.UserInfo
import com.renrilix.happystep.tools.LogUtil
import com.renrilix.happystep.tools.MmkvUtil
import com.renrilix.happystep.tools.config.JsonCallback
import com.renrilix.happystep.tools.device.DeviceIdUtil
import com.tbruyelle.rxpermissions3.RxPermissions
import rxhttp.RxHttp

class SplashActivity : BaseActivity() {

    /**
     * Log tag passed to every LogUtil call in this class.
     */
    var TAG = "SplashActivity"

    /**
     * Set when the permission reminder dialog is shown, so the second permission round skips the
     * reminder and goes on to login even if permissions are still denied; it lasts only as long as
     * this activity instance.
     */
    private var hasShowRejectPermissionDialog = false

    /**
     * Assigned in setBindingView; loadSplashAd needs it for the ad container, so it must be bound
     * before registration succeeds.
     */
    private lateinit var mBinding: ActivitySplashBinding

    override fun getResId(): Int {
        return R.layout.activity_splash
    }

    override fun setBindingView(view: View) {
        mBinding = DataBindingUtil.bind(view)!!
    }

    override fun initView() {
        setStatusBarTranParent()
    }

    override fun initData() {
        // The flag is written only when the user taps the accept button in the agreement dialog,
        // so until then every launch shows the dialog again and initSdk is not reached.
        val isShowProtocolDialog = MmkvUtil.getBoolean("isShowProtocolDialog")
        if (isShowProtocolDialog) {
            requestPermission()
        } else {
            // 用户第一次启动应用会弹出
            showProtocolDialog()
        }
    }

    override fun initEvent() {}

    /**
     * 弹出协议弹窗
     */
    private fun showProtocolDialog() {
        CustomDialog.show(object : OnBindView<CustomDialog?>(R.layout.pop_protocol_agreement) {
            override fun onBind(dialog: CustomDialog?, view: View?) {
                // Each span below starts where indexOf finds a bracketed title in tvContent's text
                // and covers 6 characters, the length of that title including its 《 》 brackets.
                val binding = view?.let { DataBindingUtil.bind<PopProtocolAgreementBinding>(it) }
                val msg: CharSequence = binding!!.tvContent.text
                val style = SpannableString(msg)
                /**
                 * 隐私协议
                 */
                run {
                    val startIndex = msg.toString().indexOf("《隐私协议》")
                    style.setSpan(
                        ForegroundColorSpan(resources.getColor(R.color.themeColor)),
                        startIndex,
                        startIndex + 6,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    style.setSpan(
                        PrivacyPolicySpan(this@SplashActivity),
                        startIndex,
                        startIndex + 6,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                }
                /**
                 * 服务协议
                 */
                run {
                    val startIndex = msg.toString().indexOf("《服务协议》")
                    style.setSpan(
                        ForegroundColorSpan(resources.getColor(R.color.themeColor)),
                        startIndex,
                        startIndex + 6,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    style.setSpan(
                        ServiceAgreementSpan(this@SplashActivity),
                        startIndex,
                        startIndex + 6,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                }
                binding.tvContent.text = style
                // Without LinkMovementMethod the TextView would not pass taps on to the
                // ClickableSpans, so the titles would not open.
                binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
                // Exit closes this activity without saving the flag, so the dialog returns on the
                // next launch.
                binding.tvExit.setOnClickListener {
                    dialog?.dismiss()
                    this@SplashActivity.finish()
                }
                // The flag is saved before permissions are requested, so the dialog is not shown
                // again even if the process stops during the permission prompts.
                binding.tvBtnIknown.setOnClickListener {
                    MmkvUtil.putBoolean("isShowProtocolDialog", true)
                    dialog?.dismiss()
                    requestPermission()
                }
            }
        }).setMaskColor(resources.getColor(R.color.dialogBackground))
    }

    private fun requestPermission() {
        // initSdk runs on every pass through here, including the second round started from the
        // reminder dialog.
        MainApplication.getInstance().initSdk()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Each permission is reported separately; the answers are gathered and login runs once,
            // after the last one.
            var askAgain = false
            RxPermissions(this)
                .requestEach(
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                .subscribe({ permission ->
                    if (permission.granted) {
                        // 用户允许权限
                        LogUtil.log(TAG, "requestPermission granted")
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        LogUtil.log(TAG, "requestPermission shouldShowRequestPermissionRationale")
                        // 拒绝权限后，会走到这里
                        // Only denied but next time if ask again
                        if (!hasShowRejectPermissionDialog) {
                            // askAgain can only be raised on the first round; on a retry
                            // hasShowRejectPermissionDialog is already true, so a plain denial no
                            // longer holds up login.
                            askAgain = true
                        }
                    } else {
                        // A permanent denial does not trigger the reminder; login still goes ahead
                        // with whatever was granted.
                        LogUtil.log(TAG, "requestPermission denied")
                        // 用户选择：不允许，并且不再询问
                        // Never ask again selected, or device policy prohibits the app from having that permission.
                    }
                }, {}, {
                    // Example: phone state granted, location denied once and storage granted give
                    // askAgain true, so the reminder shows; tapping OK asks again, and whatever
                    // the answers are this time, the completion handler then goes to doLogin.
                    if (askAgain) {
                        hasShowRejectPermissionDialog = true
                        // 不授予权限可能影响您在本App内的正常使用以及奖励/奖品的发放
                        val title = "提示"
                        val msg = "不授予权限可能影响您在本App内的正常使用以及奖励/奖品的发放"
                        MessageDialog.show(title, msg, "确定").setOkButton { _, _ ->
                            // 弹窗一次后用户还是不授权则执行登录
                            requestPermission()
                            false
                        }
                    } else {
                        // 注册
                        LogUtil.log(TAG, "permissions answered, start doLogin")
                        doLogin()
                    }
                })
        } else {
            // Below Android N no runtime prompt is made here and registration starts at once.
            doLogin()
        }
    }

    private fun doLogin() {
        LogUtil.log(TAG, "doLogin")
        // initMsa reports whether the ID supplier succeeded; on failure the OAID, VAID and AAID
        // values already held by MainApplication are sent instead.
        MainApplication.getInstance().initMsa { success, idSupplier ->
            LogUtil.log(TAG, "initMSA")
            var oaid: String
            var vaid: String
            var aaid: String
            if (success) {
                oaid = idSupplier.oaid
                vaid = idSupplier.vaid
                aaid = idSupplier.aaid
            } else {
                oaid = MainApplication.getInstance().OAID
                vaid = MainApplication.getInstance().VAID
                aaid = MainApplication.getInstance().AAID
            }
            // The body carries the three advertising IDs, brand, model, SDK level, Android ID,
            // IMEI, MAC, a fixed source and the version code; RxLife ties the subscription to this
            // activity's lifecycle.
            RxHttp.postJson("/user/v1/register")
                .add("OAID", oaid)
                .add("AAID", aaid)
                .add("VAID", vaid)
                .add("brand", Build.BRAND)
                .add("model", Build.MODEL)
                .add("SDKVersion", Build.VERSION.SDK_INT)
                .add("AndroidId", MainApplication.getInstance().androidId)
                .add("IMEI", DeviceIdUtil.getImei(this@SplashActivity))
                .add("MAC", DeviceIdUtil.getMac(this@SplashActivity))
                .add("source", "tencent")
                .add("versionCode", BuildConfig.VERSION_CODE)
                .asParser(object : JsonCallback<UserInfo>() {})
                .to(RxLife.c<UserInfo>(this))
                .subscribe(
                    { userInfo ->
                        MainApplication.getInstance().ppId = userInfo.ppId
                        // The whole UserInfo is kept in MMKV as JSON under the key userInfo, while
                        // ppId is also held in memory on MainApplication.
                        MmkvUtil.putString("userInfo", Gson().toJson(userInfo))

                        // Only an explicit true shows the splash ad; false or null turns ads off
                        // in AdManager and goes straight to the next screen.
                        if (userInfo.adLock == true) {
                            loadSplashAd()
                        } else {
                            AdManager.getInstance().setAdEnabled(false)
                            launchNextActivity()
                        }
                    },
                    { e ->
                        val dialog =
                            MessageDialog.show("提示", e.message, "退出", "重试")
                        // The OK button, labelled exit, closes the activity; the cancel button,
                        // labelled retry, calls doLogin again, repeating initMsa and the whole
                        // request.
                        dialog.setOkButton { _, _ ->
                            finish()
                            false
                        }
                        dialog.setCancelButton { _, _ ->
                            LogUtil.log(TAG, "retry start doLogin")
                            doLogin()
                            false
                        }
                        // Not cancelable, so the user has to pick exit or retry.
                        dialog.setCancelable(false)
                    })
        }
    }

    private fun loadSplashAd() {
        LogUtil.log(TAG, "loadSplashAd")

        // Posted to frameLayout's message queue so the load starts after the view's pending layout
        // work; the frame layout is the container the ad is drawn into.
        mBinding.frameLayout.post {
            // Load timeout, load failure, show failure and dismissal all lead to
            // launchNextActivity; a successful load does nothing by itself and waits for the show
            // listener to report an end.
            AdManager.getInstance()
                .loadSplashAd(this,
                    mBinding.frameLayout,
                    "YOUR_SPLASH_AD_UNIT_ID",
                    3000,
                    PangleNetworkRequestInfo("YOUR_PANGLE_APP_ID", "YOUR_PANGLE_SPLASH_AD_UNIT_ID"),
                    object : GMSplashAdLoadCallback {
                        // 广告加载超时回调
                        override fun onAdLoadTimeout() {
                            launchNextActivity()
                        }

                        // 广告加载失败回调
                        override fun onSplashAdLoadFail(adError: AdError) {
                            launchNextActivity()
                        }

                        // 广告加载成功回调
                        override fun onSplashAdLoadSuccess() {}
                    },
                    object : SplashAdListener() {
                        // 广告关闭或动画执行完毕回调方法
                        override fun onAdDismiss() {
                            super.onAdDismiss()
                            launchNextActivity()
                        }

                        // 广告展示失败回调
                        override fun onAdShowFail(adError: AdError) {
                            super.onAdShowFail(adError)
                            launchNextActivity()
                        }

                        // A skip is followed by onAdDismiss, which goes on.
                        override fun onAdSkip() {
                            super.onAdSkip()
                        }
                    })
        }
    }

    private fun launchNextActivity() {
        // Handler() uses the calling thread's looper; after 500 ms it opens MainActivityV2 and
        // finishes this activity, so back does not return to the splash.
        Handler().postDelayed({
            MainActivityV2.start(this@SplashActivity)
            finish()
        }, 500)
    }

    /**
     * Keeps the activity so that tapping the privacy title opens WebActivity with that title and
     * the URL from DocLinks.
     */
    private class PrivacyPolicySpan(private val activity: SplashActivity) :
        ClickableSpan() {
        override fun onClick(widget: View) {
            WebActivity.launch(
                activity,
                "隐私协议",
                DocLinks.getPrivacyPolicyUrl()
            )
        }
    }

    /**
     * Same as PrivacyPolicySpan, but opens the service agreement title with DocLinks' user
     * agreement URL.
     */
    private class ServiceAgreementSpan(private val activity: SplashActivity) :
        ClickableSpan() {
        override fun onClick(widget: View) {
            WebActivity.launch(
                activity,
                "服务协议",
                DocLinks.getUserAgreementUrl()
            )
        }
    }
}
