/*
 * Static screen explaining how to play, launched through start from any BaseActivity. Its only
 * behaviour is the back button closing it, and initView applies the white status bar style.
 */
package com.renrilix.happystep.ui.activity

import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import com.renrilix.happystep.R
import com.renrilix.happystep.databinding.ActivityHowToPlayBinding

class HowtoPlayActivity : BaseActivity() {
    companion object {
        fun start(activity: BaseActivity) {
            activity.startActivity(Intent(activity, HowtoPlayActivity::class.java))
        }
    }

    private lateinit var mBinding: ActivityHowToPlayBinding
    override fun getResId(): Int {
        return R.layout.activity_how_to_play
    }

    override fun initEvent() {
        mBinding.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun initData() {

    }

    override fun initView() {
        setStatusBarColorWhite()
    }

    /**
     * The binding must be set before initEvent reads ivBack from it.
     */
    override fun setBindingView(view: View) {
        mBinding = DataBindingUtil.bind(view)!!
    }
}
