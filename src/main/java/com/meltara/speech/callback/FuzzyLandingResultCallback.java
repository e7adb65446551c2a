/*
 * On a successful over page request, stores the result on the fuzzy landing activity, also puts it
 * into the activity's intent under "over_page_data", then calls showOverPage.
 */
package com.meltara.speech.callback;

import com.meltara.speech.voicereadsdk.bean.resp.OverPageResult;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceFuzzyLandingActivity;
import app.net.ResultCallback;

public class FuzzyLandingResultCallback extends ResultCallback<OverPageResult> {

    public final SpeechVoiceFuzzyLandingActivity activity;

    public FuzzyLandingResultCallback(SpeechVoiceFuzzyLandingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(OverPageResult data) {
        // Set first so that showOverPage and later clicks read this result.
        activity.overPageResult = data;
        activity.getIntent().putExtra("over_page_data", data);
        activity.showOverPage();
    }
}
