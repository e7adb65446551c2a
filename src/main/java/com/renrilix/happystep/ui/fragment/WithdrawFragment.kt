/*
 * Runs the withdrawal screen. It loads withdrawal tiers from the server into `list`, which it
 * shares with `WithdrawStageAdapter`, and shows the balance and WeChat binding state from the user
 * record cached in MMKV. The user picks a tier and submits its money amount. `initData` needs
 * `setDataBindingView` and `initView` to have run first, because `mBinding` and `adapter` are
 * lateinit. WeChat binding gets the profile through `UMShareAPI`, posts it to the bind endpoint,
 * then updates the views and the cached record. Every request is bound to this fragment's
 * lifecycle through RxLife.
 */
package com.renrilix.happystep.ui.fragment

import android.view.View
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.kongzue.dialogx.dialogs.PopTip
import com.rxjava.rxlife.RxLife
import com.renrilix.happystep.R
import com.renrilix.happystep.databinding.FragmentWithdrawBinding
import com.renrilix.happystep.listener.OnItemClickListener
import com.renrilix.happystep.model.UserInfo
import com.renrilix.happystep.model.withdraw.WithdrawStageModel
import com.renrilix.happystep.tools.LogUtil
import com.renrilix.happystep.tools.MmkvUtil
import com.renrilix.happystep.tools.ToastUtil
import com.renrilix.happystep.tools.config.JsonCallback
import com.renrilix.happystep.ui.activity.BaseActivity
import com.renrilix.happystep.ui.activity.WithdrawListActivity
import com.renrilix.happystep.ui.adapter.WithdrawStageAdapter
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import rxhttp.RxHttp

class WithdrawFragment : BaseFragment() {

    private lateinit var mBinding: FragmentWithdrawBinding
    private lateinit var adapter: WithdrawStageAdapter
    /**
     * The adapter holds this same instance, and `getWithdrawStage` refills it in place, so the
     * adapter sees the new tiers without being rebuilt.
     */
    private var list = arrayListOf<WithdrawStageModel>()
    /**
     * Parsed in `initData` from the cached JSON; the bind success handler changes it and writes it
     * back under the same key.
     */
    private lateinit var userInfo: UserInfo
    override fun getResId(): Int {
        return R.layout.fragment_withdraw
    }

    override fun initData() {
        // Starts the async tier request; its success handler refills `list` and sets the coin
        // label.
        getWithdrawStage()
        // Tapping a row stores it as `checkedPos` and redraws every row so the old highlight
        // clears. It then shows that tier's coin, so tapping row 2 shows `list[2].coin`.
        adapter!!.onItemClickListener = OnItemClickListener { position ->
            adapter!!.checkedPos = position
            adapter!!.notifyDataSetChanged()
            mBinding!!.tvCoinValue.text = list!![adapter!!.checkedPos].coin.toString()
        }
        userInfo = Gson().fromJson(MmkvUtil.getString("userInfo"), UserInfo::class.java)
        mBinding!!.tvCurrentValue.text = userInfo.amount.toString()
        // 0 means WeChat is not bound yet; any other value, or none, counts as bound
        if (userInfo.isBindWechat == 0) {
            mBinding!!.ivWxEnter.visibility = View.VISIBLE
            mBinding!!.tvWxBind.text = "未绑定"
            // The WeChat row is clickable only while unbound, so `getWechatInfo` can only start
            // from the unbound state.
            mBinding.clWx.isEnabled = true
        } else {
            mBinding!!.ivWxEnter.visibility = View.GONE
            mBinding!!.tvWxBind.text = "已绑定"
            mBinding.clWx.isEnabled = false
        }
    }

    override fun initEvent() {
        mBinding.tvWithdrawHistory.setOnClickListener {
            WithdrawListActivity.start(activity as BaseActivity)
        }
        mBinding.clWx.setOnClickListener {
            getWechatInfo()
        }
        mBinding.tvBtnWithdraw.setOnClickListener {
            // An empty list means no tiers were loaded, either because the request failed (its
            // error handler does nothing) or because it returned none.
            if (list!!.size > 0) {
                // The withdrawal sends the tier's money string, not its coin value; a tier whose
                // money is null sends nothing and shows no message.
                val money = list!![adapter!!.checkedPos].money
                if (money != null) {
                    applyWithdraw(money)
                }
            } else
                ToastUtil.showToast("网络异常")

        }
    }

    override fun initView() {
        // Passes the shared list instance, which later refills update through
        // `notifyDataSetChanged`.
        adapter = WithdrawStageAdapter(list!!)
        mBinding!!.recyclerView.adapter = adapter
    }

    override fun setDataBindingView(view: View) {
        mBinding = DataBindingUtil.bind(view)!!
    }

    override fun initImmersionBar() {}
    private fun getWechatInfo() {
        UMShareAPI.get(activity)
            .getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, object : UMAuthListener {
                override fun onStart(share_media: SHARE_MEDIA) {
                    LogUtil.log("ProfileFragment", "onStart ")
                }

                override fun onComplete(
                    share_media: SHARE_MEDIA,
                    i: Int,
                    map: Map<String, String>
                ) {
                    LogUtil.log("ProfileFragment", "onComplete ")
                    // Logs every field the platform returned, which helps when matching the keys
                    // read below.
                    for ((key, value) in map) {
                        LogUtil.log("ProfileFragment", "Key = $key  ----  Value = $value")
                    }
                    // Maps the SDK's profile keys to the server's form fields; a key missing from
                    // `map` gives null for that field.
                    val postRequest = RxHttp.postForm("/user/v1/bindWechat")
                    postRequest.add("wechatOpenId", map["openid"])
                    postRequest.add("wechatUnionid", map["unionid"])
                    postRequest.add("wechatHeadimgurl", map["profile_image_url"])
                    postRequest.add("wechatNickName", map["screen_name"])
                    postRequest.add("wechatSex", map["gender"])
                    postRequest.add("wechatCity", map["city"])
                    postRequest.add("wechatProvince", map["province"])
                    postRequest.add("wechatCountry", map["country"])
                    // Binding to the fragment with `RxLife.c` ties the subscription to this
                    // fragment's lifecycle.
                    val observable =
                        postRequest.asParser(object : JsonCallback<String>() {}).to(
                            RxLife.c(this@WithdrawFragment)
                        )
                    observable.subscribe(
                        { stringHttpResult ->
                            PopTip.show("绑定成功").autoDismiss(2000L)
                            mBinding?.ivWxEnter?.visibility = View.GONE
                            mBinding?.tvWxBind?.text = "已绑定"
                            mBinding.clWx.isEnabled = false
                            // Marks the user bound in memory and saves it, so the next `initData`
                            // reads the cached record and shows the bound state.
                            userInfo.isBindWechat = 1
                            MmkvUtil.putString("userInfo", Gson().toJson(userInfo))
                        },
                        {
                            PopTip.show("绑定失败").autoDismiss(2000L)
                        })
                }

                override fun onError(share_media: SHARE_MEDIA, i: Int, throwable: Throwable) {
                    LogUtil.log("ProfileFragment", "onError " + throwable.message)
                    ToastUtil.showToast("绑定失败")
                }

                override fun onCancel(share_media: SHARE_MEDIA, i: Int) {
                    LogUtil.log("ProfileFragment", "onCancel ")
                    ToastUtil.showToast("绑定取消")
                }
            })
    }

    private fun applyWithdraw(amount: String) {
        (activity as BaseActivity).showWaitingDialog("加载中...")
        // `amount` is the money string of the tier selected at tap time.
        val withdrawRequest = RxHttp.l("/withdraw/v1/apply").add("amount", amount)
        val observable =
            withdrawRequest.asParser(object : JsonCallback<Int>() {}).to(
                RxLife.c(this@WithdrawFragment)
            )
        // On success the waiting dialog is dismissed; on failure a failure dialog is shown.
        observable.subscribe(
            { result ->
                (activity as BaseActivity).dismissWaitindDialog()
            },
            { thr ->
                (activity as BaseActivity).showFailDialog("提现申请失败")
            })
    }

    private fun getWithdrawStage() {
        val getRequest = RxHttp.l("/withdraw/v1/moneyBoard")
        val observable =
            getRequest.asParser(object : JsonCallback<List<WithdrawStageModel>>() {}).to(
                RxLife.c(this@WithdrawFragment)
            )
        // The error handler is empty, so a failed load leaves `list` as it was; if it was empty,
        // the withdraw button shows the network toast.
        observable.subscribe(
            { listHttpResult ->
                list!!.clear()
                list!!.addAll(listHttpResult)
                adapter!!.notifyDataSetChanged()
                // After the refill, the label shows the tier at the current checked position,
                // which initially comes from the adapter; a shorter list leaves the label as it is.
                list!!.getOrNull(adapter!!.checkedPos)?.let { mBinding!!.tvCoinValue.text = it.coin.toString() }
            },
            { thr -> })
    }
}
