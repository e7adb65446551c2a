/*
 * Shows a paged list of liked works loaded from the server, with pull-to-refresh and load-more.
 * currentPage and list are state shared between the listeners and getList. Refresh resets the page
 * to 1. getList replaces the list on page 1 or appends on later pages, then updates the adapter,
 * the refresh layout's footer and the empty text. A failed request steps the page back and shows
 * the error message.
 */
package com.renrilix.happystep.ui.activity

import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import com.rxjava.rxlife.RxLife
import com.renrilix.happystep.R
import com.renrilix.happystep.databinding.ActivityUserLikeListBinding
import com.renrilix.happystep.model.travel.TravelCicleData
import com.renrilix.happystep.model.travel.TravelOpusModel
import com.renrilix.happystep.tools.config.JsonCallback
import com.renrilix.happystep.ui.adapter.UserLikedItemAdapter
import io.reactivex.rxjava3.functions.Consumer
import java.util.ArrayList
import rxhttp.RxHttp

class UserLikeListActivity : BaseActivity() {

    override fun getResId(): Int {
        return R.layout.activity_user_like_list;
    }

    private lateinit var mBinding: ActivityUserLikeListBinding

    override fun setBindingView(view: View) {
        mBinding = DataBindingUtil.bind(view)!!
    }

    override fun initView() {
        setStatusBarColorWhite()
        adapter = UserLikedItemAdapter(list)
        mBinding.recyclerView.adapter = adapter
    }

    override fun initData() {
        getList()
    }

    override fun initEvent() {
        mBinding.ivBack.setOnClickListener {
            finish()
        }
        mBinding.refreshLayout.setOnRefreshListener {
            currentPage = 1
            getList()
        }
        mBinding.refreshLayout.setOnLoadMoreListener {
            // The page is advanced before the request; a failed request rolls it back, so the
            // next load-more asks for that page again.
            currentPage++
            getList()
        }
    }

    private var list = ArrayList<TravelOpusModel>()
    /**
     * Page size, sent as showCount with every request.
     */
    private var showCount = 20
    private var currentPage = 1


    private lateinit var adapter: UserLikedItemAdapter

    class UserLikeListType : JsonCallback<TravelCicleData>() {}

    private fun getList() {
        RxHttp.postForm("/image/v1/myPraise")
            .add("currentPage", currentPage)
            .add("showCount", showCount)
            .asParser(UserLikeListType())
            .to(RxLife.c(this))
            .subscribe(Consumer<TravelCicleData> {
                // Page 1 means a first load or a refresh, so old rows are dropped before the new
                // ones are added; later pages append.
                if (currentPage == 1) {
                    list.clear()
                }
                it.list?.let { it1 -> list.addAll(it1) }
                adapter.notifyDataSetChanged()
                mBinding.refreshLayout.finishRefresh()
                // Comparing with true treats a null hasNextPage as the end, so the footer switches
                // to its no-more-data state.
                if (it.hasNextPage == true) {
                    mBinding.refreshLayout.finishLoadMore()
                } else {
                    mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
                // Checked against the merged list, not the response, so an empty later page keeps
                // earlier rows visible and the empty text hidden.
                if (list.size == 0) {
                    mBinding.tvEmpty.visibility = View.VISIBLE
                } else {
                    mBinding.tvEmpty.visibility = View.GONE
                }

            }, Consumer {
                // Example: load-more from page 3 sets the page to 4; the request fails and the
                // page returns to 3. A failed refresh stays at 1 because of the guard.
                if (currentPage > 1) currentPage -= 1
                // Both finish calls run because the failed request may have started from either a
                // refresh or a load-more; false marks the action as unsuccessful.
                mBinding.refreshLayout.finishRefresh(false)
                mBinding.refreshLayout.finishLoadMore(false)
                showFailDialog(it.message)
            })
    }

    companion object {
        fun start(activity: BaseActivity) {
            activity.startActivity(Intent(activity, UserLikeListActivity::class.java))
        }
    }

}
