/*
 * On a successful over page request, stores the result on the popup window landing activity and
 * calls showOverPage; unlike the clock and fuzzy callbacks, it puts nothing into the intent.
 */
package com.meltara.speech.callback;

import com.meltara.speech.voicereadsdk.bean.resp.OverPageResult;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoicePopupWindowLandingActivity;
import app.net.ResultCallback;

public class PopupWindowResultCallback extends ResultCallback<OverPageResult> {
    public final SpeechVoicePopupWindowLandingActivity activity;

    public PopupWindowResultCallback(SpeechVoicePopupWindowLandingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(OverPageResult data) {
        activity.overPageResult = data;
        activity.showOverPage();

    }
}
