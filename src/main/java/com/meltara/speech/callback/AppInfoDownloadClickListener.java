/*
 * Click listener for the app-info screen's download control: the download task, guide progress
 * bar, guide text and ad detail are passed unchanged to DownloadClickBase, and this class only
 * keeps a reference to the activity.
 */
package com.meltara.speech.callback;

import android.widget.ProgressBar;
import android.widget.TextView;

import com.meltara.speech.util.DownloadClickBase;
import com.meltara.speech.util.DownloadTask;
import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceAppInfoActivity;

public class AppInfoDownloadClickListener extends DownloadClickBase {
    public final SpeechVoiceAppInfoActivity activity;

    public AppInfoDownloadClickListener(SpeechVoiceAppInfoActivity activity, DownloadTask downloadTask, ProgressBar guideProgressBar, TextView guideText, SingleAdDetailResult data) {
        super(downloadTask, guideProgressBar, guideText, data);
        this.activity = activity;
    }

}
