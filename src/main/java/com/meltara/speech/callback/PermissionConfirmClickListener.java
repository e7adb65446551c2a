/*
 * Agree-and-download button on the app permission screen: it obtains a DownloadTask for the ad's
 * id, log id and package name, starts it with the ad detail and false, then finishes the activity.
 */
package com.meltara.speech.callback;

import android.view.View;

import com.meltara.speech.util.ClickListener;
import com.meltara.speech.util.DownloadTask;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceAppPermissionActivity;

/**
 * 同意并下载按钮点击事件
 */
public class PermissionConfirmClickListener extends ClickListener {
    public final SpeechVoiceAppPermissionActivity activity;

    public PermissionConfirmClickListener(SpeechVoiceAppPermissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onViewClick(View view) {
        DownloadTask.getOrCreate(activity,
                activity.adDetail.adId,
                activity.adDetail.logId,
                activity.adDetail.packageName).startDownload(activity.adDetail, false);
        // The activity is finished only after the start call, which reads the activity's adDetail.
        activity.finish();
    }
}
