/*
 * Shows the scenic modules of one spot and hands the chosen module on to image editing. The spot's
 * name and code arrive as intent extras from start. getList sends the code to the spot-module
 * endpoint and fills the shared list that the adapter displays. Tapping a row stores its index in
 * pos and opens MaterialActivity. When an ImageSelectEvent then arrives on the main thread, the
 * selected image goes with that row's module image and code to ImageStickeActivityV2, and this
 * screen closes. initView must run before initEvent, because initEvent sets the click listener on
 * the adapter that initView creates.
 */
package com.renrilix.happystep.ui.activity

import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import com.rxjava.rxlife.RxLife
import com.renrilix.happystep.R
import com.renrilix.happystep.listener.OnItemClickListener
import com.renrilix.happystep.databinding.ActivityScenicListBinding
import com.renrilix.happystep.model.event.ImageSelectEvent
import com.renrilix.happystep.model.travel.ScenicModel
import com.renrilix.happystep.tools.config.JsonCallback
import com.renrilix.happystep.ui.adapter.ScenicItemAdapter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rxhttp.RxHttp

class ScenicListActivity : BaseActivity() {

    private lateinit var mBinding: ActivityScenicListBinding

    override fun getResId(): Int = R.layout.activity_scenic_list

    override fun setBindingView(view: View) {
        mBinding = DataBindingUtil.bind(view)!!
    }

    private val list: ArrayList<ScenicModel> = ArrayList()

    private lateinit var adapter: ScenicItemAdapter

    override fun initData() {
        // Calling toString on a missing extra gives the text "null" rather than throwing.
        mBinding.tvTitle.text = intent.getStringExtra("spotName").toString()
        getList()
    }

    override fun initEvent() {
        mBinding.ivBack.setOnClickListener {
            finish()
        }
        // The index is kept because MaterialActivity reports its result through the event bus, not
        // through a return value to this listener.
        adapter.onItemClickListener = OnItemClickListener { position ->
            pos = position
            MaterialActivity.start(this, true)
        }
    }

    override fun initView() {
        setStatusBarColorWhite()
        adapter = ScenicItemAdapter(list)
        mBinding.recyclerView.adapter = adapter
    }

    // Index of the item whose module receives the selected image
    private var pos = 0

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onImageSelectEvent(event: ImageSelectEvent) {
        // The spotCode extra is the same one sent in the list request, so the module code and spot
        // code stay paired.
        ImageStickeActivityV2.launch(this, event.img, list[pos].moduleImg, intent.getStringExtra("spotCode"), list[pos].moduleCode)
        finish()
    }


    private fun getList() {
        val observable = RxHttp.get("/image/v1/spotModule").add("spotCode",intent.getStringExtra("spotCode")).asParser(object : JsonCallback<List<ScenicModel>>() {})

        // Ties the request to this activity's lifecycle; a failed request leaves the list as it
        // was and says why.
        observable.to(RxLife.c(this)).subscribe({
            // The list is cleared first so that a repeated load replaces the rows instead of
            // appending duplicates.
            list.clear()
            list.addAll(it)
            adapter.notifyDataSetChanged()
        }, {
            showFailDialog(it.message)
        })
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        /**
         * The extra keys written here must match the keys that initData and getList read.
         */
        fun start(activity: BaseActivity, spotName: String, spotCode: String) {
            val intent = Intent(activity, ScenicListActivity::class.java)
            intent.putExtra("spotName", spotName)
            intent.putExtra("spotCode", spotCode)
            activity.startActivity(intent)
        }
    }


}
