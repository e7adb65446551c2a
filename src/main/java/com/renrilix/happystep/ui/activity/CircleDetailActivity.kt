/*
 * Shows one shared travel photo with its author, like count and time, the user's own avatar and a
 * banner ad. The photo arrives as a serialized TravelOpusModel extra. initData reads that extra
 * and the stored userInfo JSON, then fills the views. Tapping the like icon calls like(), which
 * posts to the praise endpoint; on success it flips isPraise and shows the count the server
 * returns. mBinding must be bound through setBindingView before initData or initEvent runs.
 */
package com.renrilix.happystep.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.rxjava.rxlife.RxLife
import com.renrilix.happystep.R
import com.renrilix.happystep.ad.AdManager
import com.renrilix.happystep.databinding.ActivityCircleDetailBinding
import com.renrilix.happystep.model.UserInfo
import com.renrilix.happystep.model.travel.TravelOpusModel
import com.renrilix.happystep.tools.MmkvUtil
import java.text.SimpleDateFormat
import rxhttp.RxHttp

class CircleDetailActivity : BaseActivity() {
    private lateinit var mBinding: ActivityCircleDetailBinding
    /**
     * Set from the intent extra in initData; like() updates its isPraise and praise fields after
     * each successful request.
     */
    private var data: TravelOpusModel? = null
    /**
     * Parsed from the JSON stored under userInfo; only its avatar URL is used here.
     */
    private lateinit var userInfo: UserInfo
    companion object{
        fun start(activity: Activity, data: TravelOpusModel){
            val intent = Intent(activity, CircleDetailActivity::class.java).apply {
                // TravelOpusModel must be Serializable here, because initData reads it back with
                // getSerializableExtra under the same data key.
                putExtra("data", data)
            }
            activity.startActivity(intent)
        }
    }
    private fun like() {
        // The waiting dialog is dismissed on both success and error.
        showWaitingDialog("请稍后...")
        RxHttp.l("/image/v1/praise")
            .add("authorId", data?.ppId)
            .add("photoCode", data?.code)
            .asParser(PraiseCallback())
            .to(RxLife.c(this))
            .subscribe({
                dismissWaitindDialog()
                // Flips the local like state, and the icon below follows it; for example, false
                // becomes true and like_selected_icon is shown.
                data?.isPraise = !data?.isPraise!!
                // The server answers with the new count, shown beside the icon.
                data?.praise = it
                mBinding.tvLikeNum.text = it.toString()
                if(data?.isPraise == true){
                    mBinding.ivLike.setImageResource(R.drawable.like_selected_icon)
                }else{
                    mBinding.ivLike.setImageResource(R.drawable.like_normal_icon)
                }
            },{
                dismissWaitindDialog()
            })
    }
    override fun initData() {
        userInfo = Gson().fromJson(MmkvUtil.getString("userInfo"), UserInfo::class.java)
        data = intent.getSerializableExtra("data") as TravelOpusModel?
        Glide.with(this).load(data?.image).into(mBinding.ivImage)
        Glide.with(this).load(data?.headImg).circleCrop()
            .error(R.drawable.default_icon).placeholder(R.drawable.default_icon)
            .into(mBinding.ivAvator)
        mBinding.tvName.text = data?.ppName
        mBinding.tvLikeNum.text = data?.praise.toString()
        if(data?.isPraise == true){
            mBinding.ivLike.setImageResource(R.drawable.like_selected_icon)
        }else{
            mBinding.ivLike.setImageResource(R.drawable.like_normal_icon)
        }
        mBinding.tvTime.text = SimpleDateFormat("MM-dd HH:mm:ss").format(data?.createTime)
        Glide.with(this).load(userInfo.wechatHeadimgurl).circleCrop()
            .error(R.drawable.default_icon).placeholder(R.drawable.default_icon)
            .into(mBinding.ivAvatorSelf)
        // Deferred with post, so the banner loads once the frame layout is attached.
        mBinding.frameLayout.post {
            AdManager.getInstance().loadBannerAd(this, "YOUR_BANNER_AD_ID", mBinding.frameLayout)
        }
    }

    override fun initEvent() {
        mBinding.ivBack.setOnClickListener { finish() }
        mBinding.ivLike.setOnClickListener { like() }
    }

    override fun initView() {
        setStatusBarColorWhite()
    }

    override fun setBindingView(view: View) {
        mBinding = DataBindingUtil.bind(view)!!
    }

    override fun getResId(): Int {
        return R.layout.activity_circle_detail
    }
}
