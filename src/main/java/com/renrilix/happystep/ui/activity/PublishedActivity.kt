/*
 * Lists the user's published photos as string entries from the myMoment endpoint, paging 20 per
 * request. Refresh resets to page 1; load-more moves one page ahead and steps back if the request
 * fails. getList decides from currentPage whether to replace or extend the list that
 * UserPhotoAdapter holds by reference.
 */
package com.renrilix.happystep.ui.activity

import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import com.rxjava.rxlife.RxLife
import com.renrilix.happystep.R
import com.renrilix.happystep.databinding.ActivityPublishedBinding
import com.renrilix.happystep.ui.adapter.UserPhotoAdapter
import io.reactivex.rxjava3.functions.Consumer
import java.util.ArrayList
import rxhttp.RxHttp

class PublishedActivity : BaseActivity() {
    private lateinit var mBinding: ActivityPublishedBinding
    private lateinit var adapter: UserPhotoAdapter
    private var list = ArrayList<String>()

    /**
     * Number of entries requested per page, starting from page 1.
     */
    private var showCount = 20
    private var currentPage = 1

    companion object {
        fun start(activity: BaseActivity) {
            val intent = Intent(activity, PublishedActivity::class.java)
            activity.startActivity(intent)
        }
    }

    override fun getResId(): Int {
        return R.layout.activity_published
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
            // Setting page 1 lets the callback discard previously loaded photos.
            currentPage = 1
            getList()
        }

        // The page is advanced before the request and is rolled back if the request fails.
        mBinding.refreshLayout.setOnLoadMoreListener {
            currentPage += 1
            getList()
        }
    }

    override fun initView() {
        setStatusBarColorWhite()
        adapter = UserPhotoAdapter(list)
        mBinding.recyclerView.adapter = adapter
    }

    private fun getList() {
        RxHttp
            .postForm("/image/v1/myMoment")
            .add("currentPage", currentPage)
            .add("showCount", showCount)
            .asParser(PublishedListToken())
            .to(RxLife.c(this))
            .subscribe(Consumer {
                // Later pages are appended after the existing photos.
                if (currentPage == 1) {
                    list.clear()
                }
                // When the response list is null, the current photos stay as they are.
                it.list?.let { items -> list.addAll(items) }
                adapter.notifyDataSetChanged()

                mBinding.refreshLayout.finishRefresh()

                // Load-more stays enabled only when hasNextPage is exactly true.
                if (it.hasNextPage == true) {
                    mBinding.refreshLayout.finishLoadMore()
                } else {
                    mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                }

                // The empty text shows only when no photos have been loaded across all pages.
                if (list.size == 0) {
                    mBinding.tvEmpty.visibility = View.VISIBLE
                } else {
                    mBinding.tvEmpty.visibility = View.GONE
                }
            }, Consumer {
                // The page is never rolled back below 1, so a failed refresh stays on page 1.
                if (currentPage > 1) currentPage -= 1
                mBinding.refreshLayout.finishRefresh(false)
                // Both indicators are closed as failed, whichever gesture started the request.
                mBinding.refreshLayout.finishLoadMore(false)
                showFailDialog(it.message)
            })
    }
}
