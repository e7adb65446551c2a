/*
 * Shows the unlocked spot's coin reward and name, and offers two buttons that both claim that same
 * reward through TravelFragment.collectCoin with a rookie check on close. The second button also
 * opens the spot's list screen, marks the fragment to reload home info on resume, and refreshes
 * its task list. A native ad fills the dialog's frame.
 */
package com.renrilix.happystep.ui.fragment

import android.view.View
import androidx.databinding.DataBindingUtil
import com.kongzue.dialogx.dialogs.CustomDialog
import com.renrilix.happystep.R
import com.renrilix.happystep.ad.AdManager
import com.renrilix.happystep.databinding.DialogNextScenicBinding
import com.renrilix.happystep.model.travel.NextScenicData
import com.renrilix.happystep.ui.activity.BaseActivity
import com.renrilix.happystep.ui.activity.ScenicListActivity

class NextScenicDialog(private val data : NextScenicData, private val fragment : TravelFragment) : com.kongzue.dialogx.interfaces.OnBindView<CustomDialog>(R.layout.dialog_next_scenic) {
    override fun onBind(dialog: CustomDialog?, v: View?) {
        val binding = DataBindingUtil.bind<DialogNextScenicBinding>(v!!)
        binding!!.tvReward.text = "+" + data.reward + "金币"
        binding.tvTitle.text = "${data.cityName} ${data.spotName}"
        binding.tvCollectCommon.setOnClickListener {
            // checkRpOnClose is true, so closing the coin dialog re-runs the rookie red packet
            // check; isDouble is sent as false in either case.
            fragment.collectCoin(data.spotCode, true, data.reward)
            dialog?.dismiss()
        }
        binding.tvCollectDouble.setOnClickListener {

            fragment.collectCoin(data.spotCode, true, data.reward)
            // spotName and spotCode must be non-null here or the !! throws; the coin claim has
            // already been sent by then.
            ScenicListActivity.start(fragment.activity as BaseActivity, data.spotName!!,data.spotCode!!)
            dialog?.dismiss()
            // Set after the list screen starts, so the fragment's onResume reloads home info when
            // the user comes back.
            fragment.reloadHomeInfoOnResume = true
            fragment.getTaskList()

        }

        // The native ad fills frameLayout, using the 300dp dimension as its size.
        AdManager.getInstance().loadNativeAd(fragment.requireActivity(), "DIALOG_NATIVE_AD_ID", binding.frameLayout,fragment.resources.getDimensionPixelOffset(R.dimen.dp_300))

    }

}
