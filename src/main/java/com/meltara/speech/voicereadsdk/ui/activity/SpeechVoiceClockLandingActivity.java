package com.meltara.speech.voicereadsdk.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.meltara.speech.callback.ClockLandingResultCallback;
import com.meltara.speech.util.AdClickHelper;
import com.meltara.speech.voicereadsdk.bean.resp.OverPageResult;
import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;

/**
 * The landing page of an ad in clock mode (mode 1). The ad travels as "single_detail", the
 * over-page result as "data"; its button opens the ad's landing.
 */
public class SpeechVoiceClockLandingActivity extends BaseLandingActivity {

    /**
     * Extra names differ between landing pages. These must match what onCreate reads.
     */
    public static void start(Activity activity, SingleAdDetailResult adDetail, OverPageResult overPageResult) {
        activity.startActivity(new Intent(activity, SpeechVoiceClockLandingActivity.class)
                .putExtra("single_detail", adDetail)
                .putExtra("data", overPageResult));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adDetail = getIntent().getParcelableExtra("single_detail");
        overPageResult = getIntent().getParcelableExtra("data");
        bindLanding(new ClockLandingResultCallback(this));
        // This must come after bindLanding, which assigns downloadButton and adLoader. The lambda
        // reads the fields when clicked, so any later change to overPageResult is seen.
        downloadButton.setOnClickListener(v -> AdClickHelper.jumpToLanding(this, adLoader, overPageResult, adDetail));
    }
}
