package com.meltara.speech.voicereadsdk.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.meltara.speech.voicereadsdk.bean.resp.OverPageResult;
import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;

/** The clock-in landing page (ad mode 1). The ad travels as "single_detail", the result as "data". */
public class SpeechVoiceClockLandingActivity extends AppCompatActivity {
    public SingleAdDetailResult adDetail;
    public OverPageResult overPageResult;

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
    }
}
