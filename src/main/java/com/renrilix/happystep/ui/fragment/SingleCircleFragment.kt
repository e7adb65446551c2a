/*
 * Shows a paged list of travel opus items in a RecyclerView, fetched by posting currentPage,
 * showCount and a category to a server endpoint. Pull-to-refresh resets currentPage to 1 and
 * replaces the list, while load-more raises it and appends the new page. The list field is the
 * adapter's backing data, so both the fetch callback and the like handler change it in place and
 * then notify the adapter. circleItemAdapter is lateinit and must be created in initView before
 * initEvent or any response uses it.
 */
package com.renrilix.happystep.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.rxjava.rxlife.RxLife
import com.renrilix.happystep.R
import com.renrilix.happystep.databinding.FragmentCircleSingleBinding
import com.renrilix.happystep.listener.OnItemClickListener
import com.renrilix.happystep.model.travel.TravelCicleData
import com.renrilix.happystep.model.travel.TravelOpusModel
import com.renrilix.happystep.tools.LogUtil
import com.renrilix.happystep.tools.config.JsonCallback
import com.renrilix.happystep.ui.activity.BaseActivity
import com.renrilix.happystep.ui.activity.CircleDetailActivity
import com.renrilix.happystep.ui.adapter.CircleItemAdapter
import io.reactivex.rxjava3.functions.Consumer
import rxhttp.RxHttp

class SingleCircleFragment : BaseFragment() {
    lateinit var mBinding: FragmentCircleSingleBinding
    private lateinit var circleItemAdapter: CircleItemAdapter
    private var list = ArrayList<TravelOpusModel>()
    /**
     * Sent as the page size on every request; pages are counted from 1.
     */
    private var showCount = 10 //每页数量
    private var currentPage = 1

    companion object {
        const val TAG = "SingleCircleFragment"
        /**
         * The circleListType is stored under the "position" key, and getList reads it back to
         * choose the category.
         */
        fun newInstance(circleListType: Int): SingleCircleFragment {
            val bundle = Bundle()
            val fragment = SingleCircleFragment()
            bundle.putInt("position", circleListType)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getResId(): Int {
        return R.layout.fragment_circle_single
    }

    override fun initData() {
        LogUtil.log(TAG, "${System.currentTimeMillis()}")
        getList()
    }

    private fun getList() {
        val arguments = arguments
        var index = 1
        // Missing arguments fall back to 1, so newInstance(0) asks for "推荐", while newInstance(2)
        // or no arguments at all ask for "最新".
        index = if (arguments == null) {
            1
        } else {
            arguments.getInt("position", 1)
        }
        var category = if (index == 0) {
            "推荐"
        } else {
            "最新"
        }

        // Each call reads the current paging state at send time and binds the subscription to this
        // fragment through RxLife.c(this).
        RxHttp.postForm("/image/v1/imgMoment")
            .add("currentPage", currentPage)
            .add("showCount", showCount)
            .add("category", category)
            .asParser(CircleListCallback())
            .to(RxLife.c(this))
            .subscribe(
                Consumer<TravelCicleData> { data ->
                    if (currentPage == 1) {
                        // Page 1 means a fresh load or a refresh, so old items are dropped; any
                        // later page is appended to them.
                        list.clear()
                    }
                    // A null list in the response leaves the items unchanged, but the refresh and
                    // load-more states are still finished.
                    data.list?.let { list.addAll(it) }
                    circleItemAdapter.notifyDataSetChanged()
                    // The callback cannot tell whether a refresh or a load-more started the
                    // request, so it ends the refresh here and settles the load-more state below.
                    mBinding.refreshLayout.finishRefresh()
                    // A null or false hasNextPage is treated as the last page, which stops further
                    // load-more requests.
                    if (data.hasNextPage == true) {
                        mBinding.refreshLayout.finishLoadMore()
                    } else {
                        mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }

                },
                Consumer<Throwable> { throwable ->
                    if (currentPage > 1) currentPage -= 1
                    // Both indicators are stopped as failed; the dialog call casts the host
                    // activity to BaseActivity.
                    mBinding.refreshLayout.finishRefresh(false)
                    mBinding.refreshLayout.finishLoadMore(false)
                    (activity as BaseActivity).showFailDialog(throwable.message)
                })
    }

    /**
     * Only binds JsonCallback's type parameter so asParser can turn the response into
     * TravelCicleData.
     */
    class CircleListCallback : JsonCallback<TravelCicleData>() {
        init {
        }
    }

    /**
     * Binds JsonCallback to Int, the new praise count that like stores.
     */
    class PraiseCallback : JsonCallback<Int>() {
        init {
        }
    }

    override fun initView() {
        // The adapter shares this same list instance, so later in-place changes appear once it is
        // notified.
        circleItemAdapter = CircleItemAdapter(list)
        mBinding.recyclerView.adapter = circleItemAdapter
    }

    override fun initEvent() {
        mBinding.refreshLayout.setOnRefreshListener {
            // Reset before fetching so that the response clears the old items instead of appending
            // to them.
            currentPage = 1
            getList()
        }
        mBinding.refreshLayout.setOnLoadMoreListener {
            // The page number is advanced before the request; a failed load rolls it back, so the
            // next load-more asks for that page again.
            currentPage = currentPage + 1
            getList()
        }
        circleItemAdapter.onItemLikeClickListener = OnItemClickListener { position ->
            like(position)
        }

        // The adapter position is used directly as the index into list, so list and adapter must
        // stay in step.
        circleItemAdapter.onItemClickListener = OnItemClickListener { position ->
            CircleDetailActivity.start(requireActivity(), list.get(position))
        }

    }

    /**
     * Sends the author id and photo code of the item at position; the waiting dialog is dismissed
     * on both success and error, and an error leaves the item unchanged.
     */
    private fun like(position: Int) {
        (activity as BaseActivity).showWaitingDialog("请稍后...")
        RxHttp.l("/image/v1/praise")
            .add("authorId", list.get(position).ppId)
            .add("photoCode", list.get(position).code)
            .asParser(PraiseCallback())
            .to(RxLife.c(this))
            .subscribe(
                Consumer<Int> { data ->
                    (activity as BaseActivity).dismissWaitindDialog()
                    // The flag is flipped locally from its current value, and praise stores the
                    // count returned by the server; isPraise must be non-null here or this throws.
                    list.get(position).isPraise = !list.get(position).isPraise!!
                    list.get(position).praise = data
                    // Only the changed row is redrawn rather than the whole list.
                    circleItemAdapter.notifyItemChanged(position)
                },
                Consumer<Throwable> { throwable ->
                    (activity as BaseActivity).dismissWaitindDialog()
                })

    }

    override fun setDataBindingView(view: View) {
        // The non-null assertion throws if the view has no data binding attached.
        mBinding = DataBindingUtil.bind(view)!!
    }

    override fun initImmersionBar() {
    }
}
