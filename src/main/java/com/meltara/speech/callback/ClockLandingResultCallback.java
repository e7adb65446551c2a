/*
 * Handles a successful clock-in ad detail request by storing the OverPageResult on the activity,
 * copying it into the activity's intent under "data", and then asking the activity to show the
 * over page.
 */
package com.meltara.speech.callback;

import com.meltara.speech.voicereadsdk.bean.resp.OverPageResult;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceClockLandingActivity;
import app.net.ResultCallback;

/**
 * 打卡广告的详情数据请求回调
 */
public class ClockLandingResultCallback extends ResultCallback<OverPageResult> {

    public final SpeechVoiceClockLandingActivity activity;

    public ClockLandingResultCallback(SpeechVoiceClockLandingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(OverPageResult data) {
        // Assigned before showOverPage so that call reads the new result.
        activity.overPageResult = data;
        activity.getIntent().putExtra("data", data);
        activity.showOverPage();
    }
}
