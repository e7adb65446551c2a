/*
 * Fills the city-finished dialog with the city's name. When its button is tapped, it closes the
 * dialog and calls /step/v1/applyCity. A successful reply makes the owning TravelFragment reload
 * its home info, while an error is dropped without any feedback.
 */
package com.renrilix.happystep.ui.fragment

import android.view.View
import androidx.databinding.DataBindingUtil
import com.kongzue.dialogx.dialogs.CustomDialog
import com.rxjava.rxlife.RxLife
import com.renrilix.happystep.R
import com.renrilix.happystep.databinding.DialogNextCityBinding
import com.renrilix.happystep.tools.config.JsonCallback
import rxhttp.RxHttp

class NextCityDialog(private val cityName: String?, private val fragment: TravelFragment) :
    com.kongzue.dialogx.interfaces.OnBindView<CustomDialog>(R.layout.dialog_next_city) {
    override fun onBind(dialog: CustomDialog?, v: View?) {
        val binding = DataBindingUtil.bind<DialogNextCityBinding>(v!!)
        // A null cityName is concatenated as the text "null".
        binding!!.tvTitle.text = cityName + "之旅结束啦"
        binding.tvCollectDouble.setOnClickListener {
            dialog?.dismiss()
            // RxLife.c(fragment) ties the call to the fragment's lifecycle, so the reply is not
            // delivered once the fragment is gone.
            RxHttp.l("/step/v1/applyCity").asParser(object : JsonCallback<String?>() {}).to(
                RxLife.c(
                    fragment
                )
            ).subscribe({ s ->
                fragment.getHomeInfo()
            }, { throwable ->

            })
        }
    }

}
