/*
 * Shows two swipeable pages under a matching tab bar, plus a button that opens the published-items
 * screen. initData builds both pages, gives them to a FragmentAdapter on the view pager, and links
 * the pager to the tab bar so each tab's title follows its page position. initEvent wires the
 * button. Both methods read mBinding, so setDataBindingView must bind the view before either runs.
 */
package com.renrilix.happystep.ui.fragment

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayoutMediator
import com.renrilix.happystep.R
import com.renrilix.happystep.databinding.FragmentCircleBinding
import com.renrilix.happystep.ui.activity.BaseActivity
import com.renrilix.happystep.ui.activity.PublishedActivity
import com.renrilix.happystep.ui.adapter.FragmentAdapter

class CircleFragment : BaseFragment() {

    /**
     * The order of this list is the pager order, so index 0 and index 1 must match the titles the
     * mediator gives positions 0 and 1.
     */
    var fragmentList = ArrayList<Fragment>()
    lateinit var fragmentAdapter: FragmentAdapter
    lateinit var mBinding: FragmentCircleBinding

    override fun getResId(): Int {
        return R.layout.fragment_circle
    }


    override fun initView() {
    }

    override fun initData() {

        mBinding.tabLayout.apply {
            addTab(mBinding.tabLayout.newTab().setText("推荐"))
            addTab(mBinding.tabLayout.newTab().setText("最新"))
        }

        // A new view starts from an empty list, so the pages are not added twice.
        fragmentList.apply {
            clear()
            add(SingleCircleFragment.newInstance(0))
            add(SingleCircleFragment.newInstance(1))
        }

        // requireActivity throws if the fragment is not attached to an activity when this runs.
        fragmentAdapter = FragmentAdapter(fragmentList, requireActivity())
        mBinding.viewpager.apply {
            adapter = fragmentAdapter
        }

        // The mediator titles each tab by its pager position, so a third page would get no title
        // unless a branch for it is added here.
        TabLayoutMediator(mBinding.tabLayout, mBinding.viewpager){ tab, position ->
            when (position) {
                0 -> tab.text = "推荐"
                1 -> tab.text = "最新"
            }
        }.attach()
    }

    override fun initEvent() {
        mBinding.tvMyPublish.setOnClickListener {
            PublishedActivity.start(activity as BaseActivity)
        }

    }

    override fun initImmersionBar() {
        setStatusBarColorWhite()
    }

    override fun setDataBindingView(view: View) {
        mBinding = DataBindingUtil.bind(view)!!
    }
}
