/*
 * A fragment that inflates R.layout.fragment_ttdraw and does nothing else: its init methods,
 * initDrawWidget and initImmersionBar have empty bodies. The lifecycle and visibility overrides
 * call super and then log the event under TAG, and setUserVisibleHint also keeps the latest hint
 * in userVisible.
 */
package com.renrilix.happystep.ui.fragment

import android.util.Log
import android.view.View
import com.renrilix.happystep.R

class TTDrawFragment : BaseFragment() {
    private var userVisible = false

    companion object {
        const val TAG = "TTDrawFragment"

    }

    /**
     * 显示/隐藏状态变化时回调
     * @param hidden
     */
    override fun onHiddenChanged(hidden: Boolean) {
        // super runs first, so the base class handles the change before the log line.
        super.onHiddenChanged(hidden)
        Log.d(TAG, "onHiddenChanged $hidden")

    }

    override fun onPause() {
        super.onPause()
        Log.d(TAG, "onPause")

    }

    override fun onResume() {
        super.onResume()
        Log.d(TAG, "onResume")

    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        Log.d(TAG, "setUserVisibleHint $isVisibleToUser")
        userVisible = isVisibleToUser
    }

    override fun initData() {

    }

    override fun setDataBindingView(view: View) {

    }

    override fun getResId(): Int {
        return R.layout.fragment_ttdraw
    }

    private fun initDrawWidget() {
    }

    override fun initEvent() {

    }

    override fun initView() {

    }

    override fun initImmersionBar() {

    }
}
