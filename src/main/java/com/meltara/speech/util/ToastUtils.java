/*
 * Shows a long, centered toast using the SDK's context, only when the SDK config enables toasts.
 * One static Toast is kept between calls and is updated or replaced on each call.
 */
package com.meltara.speech.util;

import android.os.Build;
import android.view.Gravity;
import android.widget.Toast;

import com.meltara.speech.voicereadsdk.bean.VoiceConfig;
import com.meltara.speech.voicereadsdk.entrance.SpeechVoiceSdk;

/**
 * Toast工具类
 */

public class ToastUtils {

    /**
     * Shared between calls so a new message replaces the current one instead of queueing behind
     * it.
     */
    public static Toast toast;

    /**
     * 展示toast 在屏幕中间位置展示
     */
    public static void showToast(String text) {
        VoiceConfig voiceConfig = SpeechVoiceSdk.getAdManger().getVoiceConfig();
        // A missing config suppresses the toast as well as a disabled one.
        if (voiceConfig == null || !voiceConfig.isShowToast()) {// 是否展示弹窗
            return;
        }
        if (toast != null) {
            // 低版本直接更新文字，高版本取消后重新创建
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O_MR1) {
                toast.setText(text);
            } else {
                toast.cancel();
                // The replacement is a new Toast, so the centered gravity has to be set again.
                toast = Toast.makeText(SpeechVoiceSdk.getAdManger().getContext(), text, Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
            }
        } else {
            // 第一次为null 初始化
            toast = Toast.makeText(SpeechVoiceSdk.getAdManger().getContext(), text, Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
        }
        toast.show();
    }
}
