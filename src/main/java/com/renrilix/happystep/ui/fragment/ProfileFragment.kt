/*
 * Shows the signed-in user's profile screen. It loads the user record from the server, caches it
 * as JSON in MMKV under "userInfo" and fills in the nickname, avatar, coin balance and
 * WeChat-binding prompt. It also routes taps on the screen's views and list items to other
 * activities. mBinding must be set by setDataBindingView and the adapter created in initView
 * before initData or initEvent run, because both lateinit fields are used without checks. The
 * message badge is refreshed on every resume and cleared through a read request. The balance text
 * is updated both from the server record and from UpdateCoinEvent posts.
 */
package com.renrilix.happystep.ui.fragment

import android.graphics.Typeface
import android.view.View
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.kongzue.dialogx.dialogs.PopTip
import com.rxjava.rxlife.RxLife
import com.renrilix.happystep.R
import com.renrilix.happystep.ad.AdManager
import com.renrilix.happystep.databinding.FragmentProfileBinding
import com.renrilix.happystep.listener.OnItemClickListener
import com.renrilix.happystep.model.UserInfo
import com.renrilix.happystep.model.event.UpdateCoinEvent
import com.renrilix.happystep.tools.LogUtil
import com.renrilix.happystep.tools.MmkvUtil
import com.renrilix.happystep.tools.ToastUtil
import com.renrilix.happystep.tools.config.JsonCallback
import com.renrilix.happystep.ui.activity.BaseActivity
import com.renrilix.happystep.ui.activity.ImageSelectActivity
import com.renrilix.happystep.ui.activity.MaterialActivity
import com.renrilix.happystep.ui.activity.MessageActivity
import com.renrilix.happystep.ui.activity.PublishedActivity
import com.renrilix.happystep.ui.activity.SettingsActivity
import com.renrilix.happystep.ui.activity.SuggestionActivity
import com.renrilix.happystep.ui.activity.TravelFundActivity
import com.renrilix.happystep.ui.activity.TravelMapActivity
import com.renrilix.happystep.ui.activity.UserLikeListActivity
import com.renrilix.happystep.ui.activity.WebActivity
import com.renrilix.happystep.ui.activity.WithdrawActivity
import com.renrilix.happystep.ui.adapter.ProfileFunctionAdapter
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import java.text.DecimalFormat
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rxhttp.RxHttp

class ProfileFragment : BaseFragment() {
    lateinit var adapter: ProfileFunctionAdapter
    lateinit var mBinding: FragmentProfileBinding
    /**
     * Filled only from the MMKV cache in initData, so it stays null when nothing is cached or the
     * cached text parses to null.
     */
    var userInfo: UserInfo? = null
    /**
     * Labels for the function list; their insertion order fixes the positions that initEvent's
     * click handler switches on.
     */
    var list: MutableList<String> = ArrayList()

    override fun getResId(): Int {
        return R.layout.fragment_profile
    }

    /**
     * Adds the three labels before refreshing the adapter, so the adapter created in initView over
     * this same list must already exist.
     */
    override fun initData() {
        list.add("常见问题")
        list.add("用户反馈")
        list.add("清理缓存")
        adapter.notifyDataSetChanged()
        fetchUserInfo()
        AdManager.getInstance().loadNativeAd(requireActivity(), "YOUR_AD_SLOT_ID", mBinding.frameLayout, resources.getDimensionPixelOffset(R.dimen.dp_80))
        // Reads whatever JSON is cached under "userInfo", the key that each successful
        // fetchUserInfo response overwrites.
        userInfo = Gson().fromJson(MmkvUtil.getString("userInfo"), UserInfo::class.java)
        LogUtil.log(TAG, (userInfo == null).toString())
        // Only an explicit false hides the balance card and ad view; a null userInfo or null
        // adLock compares unequal to false and leaves both visible.
        if (userInfo?.adLock == false) {
            mBinding.apply {
                clBalance.visibility = View.GONE
                ad.visibility = View.GONE
            }
        }
    }

    override fun initEvent() {
        // Positions follow the order in which initData adds labels: 0 opens the FAQ page, 1 opens
        // feedback, and 2 only shows a toast.
        adapter.onItemClickListener = OnItemClickListener { position ->
            when (position) {
                0 -> {
                    WebActivity.launch(activity as BaseActivity, "常见问题", "https://help.example/faq")
                }
                1 -> {
                    //用户反馈
                    SuggestionActivity.launch(activity as BaseActivity)
                }
                2 -> {
                    ToastUtil.showToast("暂无缓存可清理！")
                }
            }
        }
        mBinding.view1.setOnClickListener {
            TravelMapActivity.start(activity as BaseActivity)
        }
        mBinding.ivMsg.setOnClickListener {
            MessageActivity.start(activity as BaseActivity)
            // The read request is sent only while the badge shows a count, so opening messages
            // with no unread items makes no call.
            if (mBinding.tvMsgCount.visibility == View.VISIBLE) {
                readMsg()
            }
        }
        mBinding.tvBtnWithdraw.setOnClickListener {
            WithdrawActivity.start(activity as BaseActivity)
        }
        mBinding.view2.setOnClickListener {
            UserLikeListActivity.start(activity as BaseActivity)
        }
        mBinding.view3.setOnClickListener {
            MaterialActivity.start(activity as BaseActivity, false)
        }
        mBinding.view4.setOnClickListener {
            PublishedActivity.start(activity as BaseActivity)
        }
        mBinding.tvBindWx.setOnClickListener {
            getWechatInfo()
        }
        mBinding.ivSettings.setOnClickListener {
            SettingsActivity.start(activity as BaseActivity)
        }
        // Returning true consumes the long press, so no click follows it.
        mBinding.ivSettings.setOnLongClickListener {
            ImageSelectActivity.start(requireActivity())
            true
        }
        mBinding.ad.setOnClickListener {
            TravelFundActivity.start(activity as BaseActivity)
        }
    }

    override fun initImmersionBar() {
        setStatusBarColor("#F7F8FA", true)
    }

    override fun initView() {
        // The custom font from assets is applied only to the balance amount text.
        val typeface = Typeface.createFromAsset(context?.assets, "JDZhengHT-Regular.ttf")
        mBinding.tvValue.typeface = typeface
        adapter = ProfileFunctionAdapter(list)
        mBinding.recyclerView.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        // Re-queries the unread count every time the fragment resumes, so the badge reflects
        // messages read in MessageActivity.
        getMessageCount()
    }

    override fun setDataBindingView(view: View) {
        // DataBindingUtil.bind returns null for a view without a binding layout, and the !! turns
        // that case into an exception at setup.
        mBinding = DataBindingUtil.bind(view)!!
    }


    companion object {
        const val TAG: String = "ProfileFragment"
    }

    //获取消息数量
    private fun getMessageCount() {
        // Errors are ignored, so a failed request leaves the badge as it was.
        RxHttp.l("/image/v1/notifyNum")
            .asParser(object : JsonCallback<Int>() {

            })
            .to(RxLife.c(this))
            .subscribe({ data ->
                if (data != 0) {
                    mBinding.tvMsgCount.visibility = View.VISIBLE
                    // Counts above 99 are capped for display: 150 shows "99+" and 42 shows "42",
                    // while 0 hides the badge.
                    if (data > 99) {
                        mBinding.tvMsgCount.text = "99+"
                    } else {
                        mBinding.tvMsgCount.text = data.toString()
                    }
                } else {
                    mBinding.tvMsgCount.visibility = View.GONE
                }
            }, { throwable: Throwable? -> })
    }

    //获取用户信息
    private fun fetchUserInfo() {
        // On success, caches the record before updating the views; on failure, shows the error
        // message for 2000 ms.
        RxHttp.l("/user/v1/getUserInfo")
            .asParser(object : JsonCallback<UserInfo>() {

            })
            .to(RxLife.c(this))
            .subscribe({ result: UserInfo ->
                MmkvUtil.putString("userInfo", Gson().toJson(result))
                mBinding.tvNickname.text = result.ppName
                Glide.with(this@ProfileFragment)
                    .load(result.wechatHeadimgurl)
                    .circleCrop()
                    .error(R.mipmap.user_default)
                    .into(mBinding.ivAvator)
                // The amount is a coin count with 10000 coins per yuan: 25000 coins formats as
                // "2.50", and the unit line reads "元（25000金币）".
                mBinding.tvValue.text = DecimalFormat("0.00").format(result.amount!! / 10000.0)
                mBinding.tvValueUnit.text = "元（" + result.amount + "金币）"
                // The bind prompt is hidden only when isBindWechat is exactly 1; null or any other
                // value shows it.
                if (result.isBindWechat != null && result.isBindWechat == 1) {
                    mBinding.tvBindWx.visibility = View.GONE
                } else {
                    mBinding.tvBindWx.visibility = View.VISIBLE
                }
            }, { throwable: Throwable? -> PopTip.show(throwable?.message).autoDismiss(2000) })
    }

    /**
     * 获取微信权限信息
     */
    private fun getWechatInfo() {
        // Asks the UMeng SDK for WeChat profile data, then posts the returned fields to the
        // server.
        UMShareAPI.get(activity).getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, object : UMAuthListener {
            override fun onStart(share_media: SHARE_MEDIA) {
                LogUtil.log("ProfileFragment", "onStart ")
            }

            override fun onComplete(share_media: SHARE_MEDIA, i: Int, map: Map<String, String>) {
                LogUtil.log(TAG, "onComplete ")
                for ((key, _) in map) {
                    LogUtil.log(TAG, "Key = $key")
                }
                // Each form field is read from the SDK's result map, so a key the map lacks is
                // added as null.
                val request = RxHttp.postForm("/user/v1/bindWechat")
                request.add("wechatOpenId", map["openid"])
                request.add("wechatUnionid", map["unionid"])
                request.add("wechatHeadimgurl", map["profile_image_url"])
                request.add("wechatNickName", map["screen_name"])
                request.add("wechatSex", map["gender"])
                request.add("wechatCity", map["city"])
                request.add("wechatProvince", map["province"])
                request.add("wechatCountry", map["country"])
                request.asParser(object : JsonCallback<String>() {

                })
                    .to(RxLife.c(this@ProfileFragment))
                    .subscribe({ s: String -> onBindSuccess(s) }, { e: Throwable -> onBindFailure(e) })
            }

            private fun onBindSuccess(s: String) {
                PopTip.show("绑定成功").autoDismiss(2000)
                // Re-fetching the user record after binding hides the bind prompt once the server
                // reports isBindWechat as 1.
                fetchUserInfo()
            }

            private fun onBindFailure(e: Throwable) {
                PopTip.show("绑定失败").autoDismiss(2000)
            }

            override fun onError(share_media: SHARE_MEDIA, i: Int, throwable: Throwable) {
                LogUtil.log(TAG, "onError " + throwable.message)
                ToastUtil.showToast("绑定失败")
            }

            override fun onCancel(share_media: SHARE_MEDIA, i: Int) {
                LogUtil.log(TAG, "onCancel ")
                ToastUtil.showToast("绑定取消")
            }
        })
    }

    //阅读消息
    private fun readMsg() {
        // Any error is ignored and leaves the badge visible until the next count refresh.
        RxHttp.l("/image/v1/readNotify")
            .asParser(object : JsonCallback<String>() {

            })
            .to(RxLife.c(this))
            .subscribe({ s ->
                mBinding.tvMsgCount.visibility = View.GONE
            }, { throwable: Throwable? -> })
    }

    /**
     * Runs on the main thread because it writes to views. It applies the same coin-to-yuan
     * conversion as fetchUserInfo, so the balance follows coin changes posted from elsewhere.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateCoinEvent(event: UpdateCoinEvent) {
        mBinding.tvValue.text = DecimalFormat("0.00").format(
            event.num?.div(10000.0)
        )
        mBinding.tvValueUnit.text = "元（" + event.num + "金币）"
    }
}
