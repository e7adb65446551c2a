/*
 * Hosts two pages in a ViewPager2 under a tab bar: a WithdrawFragment at position 0 and a
 * CoinListFragment at position 1, with the status bar tinted with color_FA6400. The order of
 * fragmentList decides each page's position, and the mediator's labelling switch must follow that
 * same order. The back button finishes the activity.
 */
package com.renrilix.happystep.ui.activity

import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayoutMediator
import com.renrilix.happystep.R
import com.renrilix.happystep.databinding.ActivityWithdrawBinding
import com.renrilix.happystep.ui.adapter.FragmentAdapter
import com.renrilix.happystep.ui.fragment.CoinListFragment
import com.renrilix.happystep.ui.fragment.WithdrawFragment
import java.util.ArrayList

class WithdrawActivity : BaseActivity() {

    override fun getResId(): Int {
        return R.layout.activity_withdraw;

    }

    private lateinit var mBinding: ActivityWithdrawBinding

    override fun setBindingView(view: View) {
        mBinding = DataBindingUtil.bind(view)!!
    }

    override fun initView() {
        setStatusBarColor(R.color.color_FA6400)

        // These tabs are added by hand, but attach() on the mediator below clears and rebuilds the
        // tabs from the pager adapter, so the labels that end up showing come from its strategy.
        mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText("提现申请"));
        mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText("金币明细"));


        fragmentList.add(WithdrawFragment())
        fragmentList.add(CoinListFragment())
        fragmentAdapter = FragmentAdapter(fragmentList, this)
        mBinding.viewpager.adapter = fragmentAdapter


        // Positions 0 and 1 match the order of fragmentList; a third page added there would get a
        // tab with no text, because the when has no other branch.
        TabLayoutMediator(
            mBinding.tabLayout,
            mBinding.viewpager,
            TabLayoutMediator.TabConfigurationStrategy { tab, i ->
                when (i) {
                    0 -> {
                        tab.text = "提现申请"
                    }
                    1 -> {
                        tab.text = "金币明细"
                    }
                }
            }).attach()

    }

    override fun initData() {

    }

    override fun initEvent() {
        mBinding.ivBack.setOnClickListener {
            finish()
        }
    }

    var fragmentList: ArrayList<Fragment> = ArrayList()
    lateinit var fragmentAdapter: FragmentAdapter

    companion object {
        fun start(activity: BaseActivity) {
            activity.startActivity(Intent(activity, WithdrawActivity::class.java))
        }
    }

}
