/*
 * Hosts a RecyclerView whose UserAlbumAdapter is built over the string list field, under a white
 * status bar; the back button finishes the activity.
 */
package com.renrilix.happystep.ui.activity

import android.view.View
import androidx.databinding.DataBindingUtil
import com.renrilix.happystep.R
import com.renrilix.happystep.databinding.ActivityUserAlbumBinding
import com.renrilix.happystep.ui.adapter.UserAlbumAdapter
import java.util.ArrayList

class UserAlbumActivity : BaseActivity() {
    override fun getResId(): Int {
        return R.layout.activity_user_album;
    }

    private lateinit var mBinding: ActivityUserAlbumBinding

    override fun setBindingView(view: View) {
        mBinding = DataBindingUtil.bind(view)!!
    }

    override fun initView() {
        setStatusBarColorWhite()
        adapter = UserAlbumAdapter(list)
        mBinding.recyclerView.adapter = adapter
    }

    override fun initData() {

    }

    override fun initEvent() {
        mBinding.ivBack.setOnClickListener {
            finish()
        }
    }

    /**
     * Assigned when the object is constructed, before any override runs, so initView can pass it
     * to the adapter even though it is declared further down.
     */
    private var list = ArrayList<String>()
    private lateinit var adapter: UserAlbumAdapter

    companion object

}
