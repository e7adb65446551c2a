/*
 * Shows a city's scenic spots in a list filled from the "/step/v1/cityLine" request, and opens a
 * spot only if it is unlocked. setBindingView must run first. initView then builds the adapter
 * over the shared list, and initEvent sets the adapter's click handler. So initView has to come
 * before initEvent, or the lateinit adapter throws.
 */
package com.renrilix.happystep.ui.activity

import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import com.rxjava.rxlife.RxLife
import com.renrilix.happystep.R
import com.renrilix.happystep.listener.OnItemClickListener
import com.renrilix.happystep.databinding.ActivityCityScenicListBinding
import com.renrilix.happystep.model.travel.CityScenicModel
import com.renrilix.happystep.tools.ToastUtil
import com.renrilix.happystep.ui.adapter.CityScenicAdapter
import rxhttp.RxHttp

class CityScenicListActivity : BaseActivity() {
    companion object {
        fun start(activity: BaseActivity) {
            activity.startActivity(Intent(activity, CityScenicListActivity::class.java))
        }
    }

    /**
     * The adapter holds this same instance, so the list is refilled in place and never reassigned.
     */
    var list = ArrayList<CityScenicModel>()
    private lateinit var mBinding: ActivityCityScenicListBinding
    private lateinit var adapter: CityScenicAdapter

    override fun getResId(): Int {
        return R.layout.activity_city_scenic_list
    }

    override fun initData() {
        loadList()
    }

    override fun initEvent() {
        mBinding.ivBack.setOnClickListener {
            finish()
        }

        adapter.onItemClickListener = OnItemClickListener {
            // 一定要解锁才能进入
            if (list[it].isCheck==true) {
                // Both fields are force-unwrapped, so an unlocked spot must carry a name and a
                // code.
                ScenicListActivity.start(this, list[it].spotName!!, list[it].spotCode!!)
            }else{
                ToastUtil.showToast("当前景点未解锁，无法进入")
            }

        }

        mBinding.tvMap.setOnClickListener {
            TravelMapActivity.start(this)
        }

    }

    override fun initView() {
        setStatusBarColorWhite()
        adapter = CityScenicAdapter(list)
        mBinding.recyclerView.adapter = adapter
    }

    override fun setBindingView(view: View) {
        mBinding = DataBindingUtil.bind(view)!!
    }

    private fun loadList() {
        RxHttp.get("/step/v1/cityLine")
            .asParser(CityScenicListTypeToken())
            .to(RxLife.c(this))
            .subscribe({
                // Clearing and then adding keeps the adapter's reference valid before it is
                // notified.
                list.clear()
                list.addAll(it)
                adapter.notifyDataSetChanged()
                // The title uses the first spot's city name, and an empty response leaves the
                // title unchanged.
                if (list.size > 0) {
                    mBinding.tvTitle.text = list[0].cityName + "景点"
                }
            }, {
                showFailDialog(it.message)
            })

    }
}
