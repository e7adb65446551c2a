package com.meltara.speech.voicereadsdk.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;

/** The ad app's information page, for ads whose app info the SDK shows. */
public class SpeechVoiceAppInfoActivity extends AppCompatActivity {
    public SingleAdDetailResult adDetail;
    public boolean fromLanding;

    public static void start(Activity activity, SingleAdDetailResult adDetail, boolean fromLanding) {
        activity.startActivity(new Intent(activity, SpeechVoiceAppInfoActivity.class)
                .putExtra("data", adDetail)
                .putExtra("from_landing", fromLanding));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adDetail = getIntent().getParcelableExtra("data");
        fromLanding = getIntent().getBooleanExtra("from_landing", false);
    }
}
