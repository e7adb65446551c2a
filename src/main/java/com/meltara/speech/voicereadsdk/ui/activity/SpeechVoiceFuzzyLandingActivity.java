package com.meltara.speech.voicereadsdk.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.meltara.speech.voicereadsdk.bean.resp.OverPageResult;
import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;

/** The fuzzy landing page (ad mode 6). The ad travels as "data", the result as "over_page_data". */
public class SpeechVoiceFuzzyLandingActivity extends AppCompatActivity {
    public SingleAdDetailResult adDetail;
    public OverPageResult overPageResult;

    public static void start(Activity activity, SingleAdDetailResult adDetail, OverPageResult overPageResult) {
        activity.startActivity(new Intent(activity, SpeechVoiceFuzzyLandingActivity.class)
                .putExtra("data", adDetail)
                .putExtra("over_page_data", overPageResult));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adDetail = getIntent().getParcelableExtra("data");
        overPageResult = getIntent().getParcelableExtra("over_page_data");
    }
}
