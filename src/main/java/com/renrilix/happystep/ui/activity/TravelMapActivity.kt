/*
 * Shows a horizontally scrolling map of cities fetched from the server. After the view is set up,
 * the scroll container is moved to its right edge. When the city list request returns, the result
 * is handed to the map view, and the back button closes the screen. The companion start method is
 * how other activities open it.
 */
package com.renrilix.happystep.ui.activity

import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import com.rxjava.rxlife.RxLife
import com.renrilix.happystep.R
import com.renrilix.happystep.databinding.ActivityTravelMapBinding
import com.renrilix.happystep.model.travel.MapCityModel
import com.renrilix.happystep.tools.config.JsonCallback
import io.reactivex.rxjava3.functions.Consumer
import java.util.ArrayList
import rxhttp.RxHttp

class TravelMapActivity : BaseActivity() {


    private lateinit var mBinding: ActivityTravelMapBinding

    override fun setBindingView(view: View) {
        mBinding = DataBindingUtil.bind(view)!!
    }

    override fun getResId(): Int {
        return R.layout.activity_travel_map
    }

    override fun initData() {
        getCityList()
    }

    override fun initEvent() {
        mBinding.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun initView() {
        setStatusBarTranParent()

        // Posting runs the scroll after the pending layout pass, so mapView has a measured width
        // to scroll to. A target past the end is clamped, so the view lands at its right edge.
        mBinding.horizontalScrollView.post(Runnable {
            mBinding.horizontalScrollView.smoothScrollTo(mBinding.mapView.width, 0)
        })
    }

    private fun getCityList() {
        RxHttp.l("/step/v1/passCity")
            .asParser(TravelMapCityListType())
            .to(RxLife.c(this))
            .subscribe(Consumer {
                mBinding.mapView.setData1(it)
            }, Consumer {
                // load errors are ignored
            })
    }

    /**
     * The concrete subclass records ArrayList<MapCityModel> as its superclass type argument,
     * which, unlike a type argument on a plain instance, survives erasure and can be read by
     * reflection.
     */
    class TravelMapCityListType : JsonCallback<ArrayList<MapCityModel>>() {}

    companion object {
        fun start(activity: BaseActivity) {
            activity.startActivity(Intent(activity, TravelMapActivity::class.java))
        }
    }
}
