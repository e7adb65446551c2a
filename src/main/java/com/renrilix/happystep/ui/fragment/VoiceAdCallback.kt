/*
 * Claims the task reward through fragment.collect(code) once the voice ad reports success. An
 * error shows a two-second tip with its code, and the other callbacks do nothing. It is open so
 * that callers can subclass it anonymously.
 */
package com.renrilix.happystep.ui.fragment

import com.kongzue.dialogx.dialogs.PopTip
import com.meltara.speech.voicereadsdk.entrance.VoiceAdListener

open class VoiceAdCallback(val fragment: TravelFragment, val code: String?) :
    VoiceAdListener {
    override fun onAdShow() {
    }

    override fun onAdClose() {
    }

    override fun onAdError(errorCode: Int) {
        PopTip.show("加载失败($errorCode)").autoDismiss(2_000)
    }

    override fun onAdSuccess(data: String?) {
        fragment.collect(code)
    }

    override fun onVoiceComplete(data: String?) {
    }
}
