/*
 * Shows the travel fund screen. getList fetches /step/v1/bagInfo, turns totalReward into a percent
 * for the label and progress bar, and refills the list that the adapter was built on. Tapping an
 * item acts on its status, and claiming a bag calls /step/v1/takeBagReward, shows the reward and
 * reloads the list. mBinding and adapter are lateinit, so setBindingView and initView must run
 * before initEvent and initData.
 */
package com.renrilix.happystep.ui.activity

import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import com.rxjava.rxlife.RxLife
import com.renrilix.happystep.R
import com.renrilix.happystep.databinding.ActivityTravelFundBinding
import com.renrilix.happystep.listener.OnItemClickListener
import com.renrilix.happystep.model.travel.TravelFundData
import com.renrilix.happystep.tools.LogUtil
import com.renrilix.happystep.tools.ToastUtil
import com.renrilix.happystep.tools.config.JsonCallback
import com.renrilix.happystep.ui.adapter.TravelFundAdapter
import java.util.ArrayList
import rxhttp.RxHttp

/**
 * 旅行基金页
 */
class TravelFundActivity : BaseActivity() {

    private lateinit var adapter: TravelFundAdapter
    private lateinit var mBinding: ActivityTravelFundBinding

    /**
     * The same instance is handed to TravelFundAdapter, so it is only cleared and refilled, never
     * reassigned.
     */
    private var list = ArrayList<TravelFundData.RepacketModel>()

    override fun getResId(): Int {
        return R.layout.activity_travel_fund
    }

    override fun initView() {
        setStatusBarColorWhite()
        adapter = TravelFundAdapter(list)
        mBinding.recyclerView.setAdapter(adapter)
    }

    override fun initEvent() {
        mBinding.ivBack.setOnClickListener { finish() }
        mBinding.tvRule.setOnClickListener {
            WebActivity.launch(
                this,
                "活动规则",
                "https://docs.example/doc/travel-fund-rules"
            )
        }
        adapter.onItemClickListener = OnItemClickListener { position ->
            val status: Int? = list[position].status
            // Status 0 shows a not-yet-unlocked toast, 1 claims the bag by its code, and null or
            // any other value does nothing.
            if (status == null || status != 0) {
                if (status == null || status != 1) {
                    if (status != null) {
                        val i = status
                    }
                } else {
                    // 可领取
                    showWaitingDialog("拆开中...")
                    // A successful claim shows the returned amount and reloads the list so the
                    // item's new status and the progress appear; any error only shows a fail
                    // dialog.
                    RxHttp.get("/step/v1/takeBagReward")
                        .add("bagCode", list[position].code)
                        .asParser(object : JsonCallback<Double>() {})
                        .to(RxLife.c<Double>(this))
                        .subscribe({ reward ->
                            showSuccessDialog("成功获取" + reward + "元")
                            getList()
                        }, { e -> showFailDialog("拆开失败") })
                }
            } else {
                ToastUtil.showToast("暂未解锁")
            }
        }
    }

    override fun initData() {
        getList()
    }

    private fun getList() {
        RxHttp.get("/step/v1/bagInfo")
            .asParser(TravelFundDataToken())
            .to(RxLife.c<TravelFundData>(this))
            .subscribe({ data ->
                val totalReward = data.totalReward
                var d: Double? = null
                if (totalReward != null) {
                    // totalReward is divided by 10 to get a percent, e.g. 456 becomes 45.6,
                    // truncated to 45%. A null totalReward leaves d null and shows 0%.
                    d = totalReward / 10.0
                }
                var progress = d?.toInt() ?: 0
                mBinding.tvProgress.text = "进度" + progress + "%"
                mBinding.progressbar.progress = progress

                // Clearing first means a response with a null bagInfo leaves the list empty rather
                // than stale.
                list.clear()
                val bagInfo =
                    data.bagInfo
                if (bagInfo != null) {
                    list.addAll(bagInfo)
                }
                // The whole list is replaced, so every row is redrawn; a failed request only logs,
                // leaving the progress and the list as they were.
                adapter.notifyDataSetChanged()
            }, { e -> LogUtil.log(TAG, "" + e.message) })
    }

    override fun setBindingView(view: View) {
        mBinding = DataBindingUtil.bind(view)!!
    }

    /**
     * Named parser subclass for bagInfo, doing the job the anonymous JsonCallback object does in
     * the claim request.
     */
    class TravelFundDataToken : JsonCallback<TravelFundData>() {}

    companion object {
        const val TAG = "TravelFundActivity"
        /**
         * Starts this screen from any BaseActivity with an explicit intent and no extras.
         */
        fun start(activity: BaseActivity) {
            val intent = Intent(activity, TravelFundActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
