/*
 * Loads the user's coin detail records from the server into a list, and shows an empty-state label
 * when no records come back. initView must run before initData, because getList's callback
 * refreshes the adapter that initView creates. setDataBindingView must bind mBinding before either
 * of them runs.
 */
package com.renrilix.happystep.ui.fragment

import android.view.View
import androidx.databinding.DataBindingUtil
import com.rxjava.rxlife.RxLife
import com.renrilix.happystep.R
import com.renrilix.happystep.databinding.FragmentCoinListBinding
import com.renrilix.happystep.model.withdraw.CoinListModel
import com.renrilix.happystep.ui.activity.BaseActivity
import com.renrilix.happystep.ui.adapter.CoinDetailAdapter
import io.reactivex.rxjava3.functions.Consumer
import rxhttp.RxHttp

class CoinListFragment : BaseFragment() {

    private lateinit var adapter: CoinDetailAdapter

    private lateinit var mBinding: FragmentCoinListBinding

    private val list = arrayListOf<CoinListModel>()
    private fun getList() {
        // CoinListTypeReference parses the response into a list of CoinListModel, and
        // RxLife.c(this) ties the subscription to this fragment's lifecycle.
        RxHttp.l("/user/v1/coinDetail").asParser(CoinListTypeReference())
            .to( RxLife.c(this))
            .subscribe(Consumer { result ->
                list.clear()
                // The old records are cleared first, so each load replaces the list instead of
                // adding to it. A result with zero records shows the empty label.
                list.addAll(result)
                adapter.notifyDataSetChanged()
                if (list.size == 0) {
                    mBinding.tvEmpty.visibility = View.VISIBLE
                } else {
                    mBinding.tvEmpty.visibility = View.GONE
                }
            }, Consumer { throwable -> (activity as BaseActivity).showFailDialog(throwable.message) })
    }

    override fun getResId(): Int {
        return R.layout.fragment_coin_list
    }

    override fun initView() {
        adapter = CoinDetailAdapter(list)
        mBinding.recyclerView.apply {
            adapter = this@CoinListFragment.adapter
        }
    }

    override fun initData() {
        getList()
    }

    override fun initEvent() {

    }

    override fun initImmersionBar() {

    }

    override fun setDataBindingView(view: View) {
        mBinding = DataBindingUtil.bind(view)!!
    }
}
