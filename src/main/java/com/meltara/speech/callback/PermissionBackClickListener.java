/*
 * Back button on the app permission screen; a click goes through the activity's onBackPressed, so
 * it takes the same path as the system back key.
 */
package com.meltara.speech.callback;

import android.view.View;

import com.meltara.speech.util.ClickListener;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceAppPermissionActivity;

/**
 * 返回按钮点击事件
 */
public class PermissionBackClickListener extends ClickListener {
    public final SpeechVoiceAppPermissionActivity activity;

    public PermissionBackClickListener(SpeechVoiceAppPermissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onViewClick(View view) {
        activity.onBackPressed();
    }
}
