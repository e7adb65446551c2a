/*
 * Inflates activity_ttdraw_video_full_screen through BaseActivity and does nothing else, because
 * its binding, data, view and event hooks and initDrawWight are all empty.
 */
package com.renrilix.happystep.ui.activity

import android.view.View
import com.renrilix.happystep.R

/**
 *
 * 信息流视频全屏播放页
 *
 */
class TTDrawVideoFullScreenActivity : BaseActivity() {
    override fun getResId(): Int {
        return R.layout.activity_ttdraw_video_full_screen
    }

    override fun setBindingView(view: View) {
    }

    override fun initData() {
    }

    override fun initView() {
    }

    override fun initEvent() {
    }

    private fun initDrawWight() {
    }

    companion object
}
