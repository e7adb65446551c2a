/*
 * Shows withdrawal records fetched once, when initData runs. getList shows a waiting dialog and
 * requests the record list. On success it replaces the whole list, refreshes the adapter and
 * toggles the empty-state text; on failure it shows a fixed network-error message. There is no
 * paging or refresh listener, so getList is called only from initData.
 */
package com.renrilix.happystep.ui.activity

import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import com.rxjava.rxlife.RxLife
import com.renrilix.happystep.R
import com.renrilix.happystep.databinding.ActivityWithdrawListBinding
import com.renrilix.happystep.model.withdraw.WithdrawRecordModel
import com.renrilix.happystep.tools.config.JsonCallback
import com.renrilix.happystep.ui.adapter.WithdrawItemAdapter
import io.reactivex.rxjava3.functions.Consumer
import java.util.ArrayList
import rxhttp.RxHttp

class WithdrawListActivity : BaseActivity() {


    override fun getResId(): Int {
        return R.layout.activity_withdraw_list
    }

    private lateinit var mBinding: ActivityWithdrawListBinding

    override fun setBindingView(view: View) {
        mBinding = DataBindingUtil.bind(view)!!
    }

    override fun initView() {
        setStatusBarColorWhite()
        adapter = WithdrawItemAdapter(list)
        mBinding.recyclerView.adapter = adapter
    }

    override fun initData() {
        getList()
    }

    override fun initEvent() {

        mBinding.ivBack.setOnClickListener {
            finish()
        }
    }

    private var list = ArrayList<WithdrawRecordModel>()
    private lateinit var adapter: WithdrawItemAdapter

    /**
     * A concrete subclass, so the List<WithdrawRecordModel> type argument is kept in its
     * superclass signature despite erasure.
     */
    class WithdrawRecordListType : JsonCallback<List<WithdrawRecordModel>>() {}

    private fun getList() {
        showWaitingDialog("加载中...")
        RxHttp.l("/withdraw/v1/queryRecord")
            .asParser(WithdrawRecordListType())
            .to(RxLife.c(this))
            .subscribe(Consumer<List<WithdrawRecordModel>> {
                dismissWaitindDialog()
                // Clearing first makes each load a full replacement rather than an append, so a
                // repeated call cannot duplicate records.
                list.clear()
                list.addAll(it)
                adapter.notifyDataSetChanged()
                // Checked after the replacement, so an empty response shows the empty text and
                // hides nothing else.
                if (list.size == 0) {
                    mBinding.tvEmpty.visibility = View.VISIBLE
                } else {
                    mBinding.tvEmpty.visibility = View.GONE
                }
            }, Consumer {
                showFailDialog("网络异常~")
            })
    }

    companion object {
        fun start(activity: BaseActivity) {
            activity.startActivity(Intent(activity, WithdrawListActivity::class.java))
        }
    }

}
