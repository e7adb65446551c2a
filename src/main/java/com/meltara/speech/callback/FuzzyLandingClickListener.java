/*
 * Sends a click on the fuzzy landing page to AdClickHelper.jumpToLanding with the activity's ad
 * loader, over page result and ad detail.
 */
package com.meltara.speech.callback;

import android.view.View;

import com.meltara.speech.util.AdClickHelper;
import com.meltara.speech.util.ClickListener;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceFuzzyLandingActivity;

/**
 * 落地页跳转外部应用
 */
public class FuzzyLandingClickListener extends ClickListener {
    public final SpeechVoiceFuzzyLandingActivity activity;


    public FuzzyLandingClickListener(SpeechVoiceFuzzyLandingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onViewClick(View view) {
        // The fields are read at click time, so a result stored later by
        // FuzzyLandingResultCallback is the one used.
        AdClickHelper.jumpToLanding(activity, activity.adLoader, activity.overPageResult, activity.adDetail);
    }
}
