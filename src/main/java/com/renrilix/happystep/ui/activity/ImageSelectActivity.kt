/*
 * Screen launched through start from any Activity, not only a BaseActivity. It binds
 * activity_image_select and wires the img view, with no data loading or extra view setup.
 */
package com.renrilix.happystep.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import com.renrilix.happystep.R
import com.renrilix.happystep.databinding.ActivityImageSelectBinding

class ImageSelectActivity : BaseActivity() {
    companion object {
        fun start(activity: Activity){
            activity.startActivity(Intent(activity,ImageSelectActivity::class.java))
        }

        /**
         * Compile-time constant on the companion, so it can be used for logging without an
         * instance.
         */
        const val TAG = "ImageSelectActivity"
    }

    private lateinit var mBinding: ActivityImageSelectBinding
    override fun getResId(): Int {
        return R.layout.activity_image_select
    }

    override fun initEvent() {
        mBinding.img.setOnClickListener {
        }
    }

    override fun initData() {

    }

    override fun initView() {

    }

    override fun setBindingView(view: View) {
        mBinding= DataBindingUtil.bind(view)!!
    }
}
