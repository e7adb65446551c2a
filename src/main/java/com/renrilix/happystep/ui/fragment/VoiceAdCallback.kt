package com.renrilix.happystep.ui.fragment

import com.kongzue.dialogx.b.d_2
import com.meltara.speech.voicereadsdk.entrance.VoiceAdListener

/**
 * Voice ad listener that claims the task reward with the given code when the ad reports success;
 * errors show a toast.
 */
open class VoiceAdCallback(val fragment: TravelFragment, val code: String?) :
    VoiceAdListener {
    override fun onAdShow() {
    }

    override fun onAdClose() {
    }

    override fun onAdError(errorCode: Int) {
        d_2.y0("加载失败($errorCode)").o0(2_000)
    }

    override fun onAdSuccess(data: String?) {
        fragment.collect(code)
    }

    override fun onVoiceComplete(data: String?) {
    }
}
