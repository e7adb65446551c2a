/*
 * Settings screen with a fixed four-row menu plus back, log-off and exit actions. initView adds
 * the row labels and builds the adapter, and initEvent then attaches its listener, so initView has
 * to run first. A row click is dispatched by index to the privacy policy page, the user agreement
 * page, the about screen or an upgrade check. Log-off asks for confirmation and clears stored data
 * before logging out. Exit only logs out.
 */
package com.renrilix.happystep.ui.activity

import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener
import com.renrilix.happystep.MainApplication
import com.renrilix.happystep.R
import com.renrilix.happystep.config.DocLinks
import com.renrilix.happystep.databinding.ActivitySettingsBinding
import com.renrilix.happystep.listener.OnItemClickListener
import com.renrilix.happystep.tools.MmkvUtil
import com.renrilix.happystep.ui.adapter.ProfileFunctionAdapter
import com.tencent.bugly.beta.Beta

class SettingsActivity : BaseActivity() {

    private lateinit var mBinding: ActivitySettingsBinding

    override fun getResId(): Int = R.layout.activity_settings

    override fun setBindingView(view: View) {
        mBinding = DataBindingUtil.bind(view)!!
    }

    override fun initData() {

    }

    /**
     * Row labels, in the order that the click handler's indices assume.
     */
    var list = mutableListOf<String>()
    private lateinit var adapter: ProfileFunctionAdapter

    override fun initEvent() {
        mBinding.ivBack.setOnClickListener {
            finish()
        }
        mBinding.tvLogoff.setOnClickListener {
            // Only the confirming button gets a handler, so cancelling does nothing beyond the
            // dialog itself.
            MessageDialog.show("提示", "注销后账号所有资源都无法恢复！", "注销", "取消")
                .setOkButton(object : OnDialogButtonClickListener<MessageDialog> {
                    // Clears stored data, then leaves the account
                    override fun onClick(baseDialog: MessageDialog?, v: View?): Boolean {
                        // Stored data is wiped before logging out, which makes log-off different
                        // from the plain exit below.
                        MmkvUtil.clear()
                        MainApplication.getInstance().exitLogin()
                        return false
                    }
                })
        }
        mBinding.tvExit.setOnClickListener {
            // Unlike log-off, this keeps the MMKV data.
            MainApplication.getInstance().exitLogin()
        }
        adapter.onItemClickListener = OnItemClickListener { pos ->
            when (pos) {
                0 -> {
                    WebActivity.launch(this, "隐私协议", DocLinks.getPrivacyPolicyUrl())
                }
                1 -> {
                    WebActivity.launch(this, "用户协议", DocLinks.getUserAgreementUrl())
                }
                2 -> {
                    AboutActivity.start(this)
                }
                3 -> {
                    // Row 3 asks the Bugly Beta module to check for a newer build.
                    Beta.checkUpgrade(true, false)
                }
            }
        }
    }

    override fun initView() {
        setStatusBarColorWhite()
        list.add("隐私协议")
        list.add("用户协议")
        list.add("关于我们")
        list.add("当前版本")
        // The adapter is created after all four labels are added, so it starts with the full menu.
        adapter = ProfileFunctionAdapter(list)
        mBinding.recyclerView.adapter = adapter
    }

    companion object {
        fun start(activity: BaseActivity) {
            activity.startActivity(Intent(activity, SettingsActivity::class.java))
        }
    }

}
