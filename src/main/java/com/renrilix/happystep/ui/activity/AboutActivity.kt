/*
 * Shows a fixed version label on a screen with a white status bar, and its back button closes the
 * screen. mBinding is lateinit, so setBindingView must run before initData or initEvent touches
 * it.
 */
package com.renrilix.happystep.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import com.renrilix.happystep.R
import com.renrilix.happystep.databinding.ActivityAboutBinding

class AboutActivity : BaseActivity() {
    lateinit var mBinding: ActivityAboutBinding

    companion object{
        /**
         * Opens this screen from any activity, with no extras.
         */
        fun start(activity: Activity){
            val intent = Intent(activity, AboutActivity::class.java)
            activity.startActivity(intent)
        }
    }

    override fun initData() {
        mBinding.tvVersion.text = "当前版本 V1.2.0"
    }

    override fun initEvent() {
        mBinding.ivBack.setOnClickListener { finish() }
    }

    override fun initView() {
        setStatusBarColorWhite()
    }

    override fun setBindingView(view: View) {
        mBinding = DataBindingUtil.bind(view)!!
    }

    override fun getResId(): Int {
        return R.layout.activity_about
    }
}
