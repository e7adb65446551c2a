/*
 * Hosts the app's three bottom tabs and swaps the matching fragment into the container when a tab
 * is tapped. Taps go through switchTab, which records the new tab, resets the old tab's icon and
 * text, then highlights the new one. Highlighting a tab calls its switch…Fragment method. Each
 * fragment is created on first selection and afterwards only hidden and shown, so its state
 * survives tab changes, and currentFragment tracks which one is visible. initData also runs an app
 * upgrade check.
 */
package com.renrilix.happystep.ui.activity

import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import com.renrilix.happystep.R
import com.renrilix.happystep.databinding.ActivityMainV2Binding
import com.renrilix.happystep.ui.fragment.BaseFragment
import com.renrilix.happystep.ui.fragment.CircleFragment
import com.renrilix.happystep.ui.fragment.ProfileFragment
import com.renrilix.happystep.ui.fragment.TravelFragment
import com.tencent.bugly.beta.Beta

class MainActivityV2 : BaseActivity() {
    lateinit var mBinding: ActivityMainV2Binding

    private var travelFragment: TravelFragment? = null
    private var circleFragment: CircleFragment? = null
    private var profileFragment: ProfileFragment? = null
    private var currentFragment: BaseFragment? = null

    companion object {
        fun start(activity: BaseActivity) {
            activity.startActivity(Intent(activity, MainActivityV2::class.java))
        }
    }

    override fun getResId(): Int {
        return R.layout.activity_main_v2
    }

    override fun initEvent() {

        mBinding.viewTravel.setOnClickListener {
            switchTab(0)
        }

        mBinding.viewCircle.setOnClickListener {
            switchTab(1)

        }

        mBinding.viewProfile.setOnClickListener {
            switchTab(2)
        }

    }

    /**
     * -1 means no tab is selected yet. The first switchTab(0) from initView therefore passes the
     * guard, and unselecting -1 matches no branch.
     */
    private var checkedTab = -1
    private fun switchTab(tab: Int) {
        // Tapping the current tab again does nothing, which also stops a fragment from being
        // hidden and shown in the same transaction.
        if (checkedTab == tab)
            return
        // The old value is kept before checkedTab changes so its tab can be reset.
        val tempTab = checkedTab
        checkedTab = tab
        setTabCheckedState(tempTab, false)
        setTabCheckedState(tab, true)
    }

    private fun setTabCheckedState(tab: Int, checked: Boolean) {
        when (tab) {
            0 -> {
                if (checked) {
                    mBinding.ivTravel.setImageResource(R.drawable.travel_select_bottom)
                    // The selected and unselected text colors are shared by all three tabs.
                    mBinding.tvTravel.setTextColor(resources.getColor(R.color.tab_text_selected))
                    // Only the selected branch swaps fragments, and the unselect branch just
                    // restyles, so each switch runs a single transaction.
                    switchTravelFragment()
                } else {
                    mBinding.ivTravel.setImageResource(R.drawable.travel_unselect_bottom)
                    mBinding.tvTravel.setTextColor(resources.getColor(R.color.tab_text_normal))
                }
            }
            1 -> {
                if (checked) {
                    mBinding.ivCircle.setImageResource(R.drawable.circle_select_bottom)
                    mBinding.tvCircle.setTextColor(resources.getColor(R.color.tab_text_selected))
                    switchCircleFragment()
                } else {
                    mBinding.ivCircle.setImageResource(R.drawable.circle_unselect_bottom)
                    mBinding.tvCircle.setTextColor(resources.getColor(R.color.tab_text_normal))
                }
            }

            2 -> {
                if (checked) {
                    mBinding.ivProfile.setImageResource(R.drawable.profile_select_bottom)
                    mBinding.tvProfile.setTextColor(resources.getColor(R.color.tab_text_selected))
                    switchProfileFragment()
                } else {
                    mBinding.ivProfile.setImageResource(R.drawable.profile_unselect_bottom)
                    mBinding.tvProfile.setTextColor(resources.getColor(R.color.tab_text_normal))
                }
            }
        }


    }

    private fun switchCircleFragment() {
        val transaction = supportFragmentManager.beginTransaction()
        // Hide whatever is on screen first; on the very first switch currentFragment is null and
        // nothing is hidden.
        currentFragment?.let {
            transaction.hide(it)
        }
        // On the first visit to this tab a new CircleFragment is added to the container; later
        // visits only show the kept instance.
        if (circleFragment == null) {
            circleFragment = CircleFragment()
            transaction.add(R.id.container, circleFragment!!)
        } else {
            transaction.show(circleFragment!!)
        }
        // This commits without throwing even after the state is saved, at the cost that this
        // change may not be restored.
        transaction.commitAllowingStateLoss()
        currentFragment = circleFragment
    }

    private fun switchProfileFragment() {
        val transaction = supportFragmentManager.beginTransaction()
        currentFragment?.let {
            transaction.hide(it)
        }
        if (profileFragment == null) {
            profileFragment = ProfileFragment()
            transaction.add(R.id.container, profileFragment!!)
        } else {
            transaction.show(profileFragment!!)
        }
        transaction.commitAllowingStateLoss()
        currentFragment = profileFragment
    }

    override fun initData() {
        try {
            // Any exception from the upgrade check is swallowed so it cannot break startup.
            Beta.checkAppUpgrade(false, false)
        } catch (e: Exception) {

        }
    }

    override fun initView() {
        switchTab(0)

    }

    private fun switchTravelFragment() {
        val transaction = supportFragmentManager.beginTransaction()
        currentFragment?.let {
            transaction.hide(it)
        }
        if (travelFragment == null) {
            travelFragment = TravelFragment()
            transaction.add(R.id.container, travelFragment!!)
        } else {
            transaction.show(travelFragment!!)
        }
        transaction.commitAllowingStateLoss()
        currentFragment = travelFragment
    }

    override fun setBindingView(view: View) {
        mBinding = DataBindingUtil.bind(view)!!
    }
}
