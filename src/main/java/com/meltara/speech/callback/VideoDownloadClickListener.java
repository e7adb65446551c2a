/*
 * Download button on the video activity: a click passes the activity, its ad loader, the
 * presenter's current over page result, the ad detail, true and the event name
 * "dowload_videoapp_click" to AdClickHelper.downloadApp.
 */
package com.meltara.speech.callback;

import android.view.View;

import com.meltara.speech.util.AdClickHelper;
import com.meltara.speech.util.ClickListener;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceVideoActivity;

public class VideoDownloadClickListener extends ClickListener {

    public final SpeechVoiceVideoActivity activity;

    public VideoDownloadClickListener(SpeechVoiceVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onViewClick(View view) {
        AdClickHelper.downloadApp(activity,
                activity.adLoader,
                activity.presenter.pageData.overPageResult,
                activity.adDetail,
                true, "dowload_videoapp_click");
    }
}
