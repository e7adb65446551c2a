/*
 * Skip button handler for the mall video: reports "video_skip_click", stops the progress timer,
 * then ends the video through onVideoFinish.
 */
package com.meltara.speech.callback;

import android.view.View;

import com.meltara.speech.util.ClickListener;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceMallLandingActivity;
import voice.report.EventTracker;

/**
 * 视频跳过点击事件
 */
public class MallVideoSkipClickListener extends ClickListener {
    public final SpeechVoiceMallLandingActivity activity;

    public MallVideoSkipClickListener(SpeechVoiceMallLandingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onViewClick(View view) {
        EventTracker.reportEvent("video_skip_click");
        // Cancelling first keeps MallVideoProgressTask from reaching the end later and calling
        // onVideoFinish a second time.
        activity.progressTimer.cancel();
        activity.onVideoFinish();
    }
}
