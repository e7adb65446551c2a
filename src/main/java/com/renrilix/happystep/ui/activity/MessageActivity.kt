/*
 * Shows paged message entries from the praiseDetail endpoint inside a refresh layout.
 * Pull-to-refresh resets to page 1, and load-more advances the page. Both then call getList, which
 * replaces the list on page 1 and appends on later pages. currentPage is shared between the
 * listeners and the response callbacks.
 */
package com.renrilix.happystep.ui.activity

import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import com.rxjava.rxlife.RxLife
import com.renrilix.happystep.R
import com.renrilix.happystep.databinding.ActivityMessageBinding
import com.renrilix.happystep.model.profile.ProfileMsgModel
import com.renrilix.happystep.ui.adapter.MessageAdapter
import io.reactivex.rxjava3.functions.Consumer
import java.util.ArrayList
import rxhttp.RxHttp

class MessageActivity : BaseActivity() {
    private lateinit var mBinding: ActivityMessageBinding
    private lateinit var adapter: MessageAdapter
    private var list = ArrayList<ProfileMsgModel>()

    /**
     * Page size sent with every request. Pages are numbered from 1.
     */
    private var showCount = 20
    private var currentPage = 1

    companion object {
        fun start(activity: BaseActivity) {
            val intent = Intent(activity, MessageActivity::class.java)
            activity.startActivity(intent)
        }
    }

    override fun getResId(): Int {
        return R.layout.activity_message
    }

    override fun setBindingView(view: View) {
        mBinding = DataBindingUtil.bind(view)!!
    }

    override fun initData() {
        getList()
    }

    override fun initEvent() {
        mBinding.ivBack.setOnClickListener {
            finish()
        }

        mBinding.refreshLayout.setOnRefreshListener {
            // Resetting to 1 makes the success callback clear the old entries.
            currentPage = 1
            getList()
        }

        // The page is advanced before the request. On failure it is rolled back, so the next
        // load-more asks for that page again.
        mBinding.refreshLayout.setOnLoadMoreListener {
            currentPage += 1
            getList()
        }
    }

    override fun initView() {
        setStatusBarColorWhite()
        adapter = MessageAdapter(list)
        mBinding.recyclerView.adapter = adapter
    }

    private fun getList() {
        RxHttp
            .postForm("/image/v1/praiseDetail")
            .add("currentPage", currentPage)
            .add("showCount", showCount)
            .asParser(MessageListToken())
            .to(RxLife.c(this))
            .subscribe(Consumer {
                // Page 1 replaces the contents, and any later page appends to them.
                if (currentPage == 1) {
                    list.clear()
                }
                // A null list adds nothing, but the adapter is still notified and the refresh
                // state still finishes.
                it.list?.let { items -> list.addAll(items) }
                adapter.notifyDataSetChanged()

                mBinding.refreshLayout.finishRefresh()

                // A hasNextPage of null is treated like false. That marks no more data, and the
                // layout then stops offering load-more.
                if (it.hasNextPage == true) {
                    mBinding.refreshLayout.finishLoadMore()
                } else {
                    mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                }

                // The empty text depends on the whole accumulated list, not just this page.
                if (list.size == 0) {
                    mBinding.tvEmtpy.visibility = View.VISIBLE
                } else {
                    mBinding.tvEmtpy.visibility = View.GONE
                }
            }, Consumer {
                // This is the rollback. For example, a failed load of page 3 returns currentPage
                // to 2, and page 1 is never decremented.
                if (currentPage > 1) currentPage -= 1
                // Both indicators are finished with false because either a refresh or a load-more
                // may have started this request.
                mBinding.refreshLayout.finishRefresh(false)
                mBinding.refreshLayout.finishLoadMore(false)
                showFailDialog(it.message)
            })
    }
}
