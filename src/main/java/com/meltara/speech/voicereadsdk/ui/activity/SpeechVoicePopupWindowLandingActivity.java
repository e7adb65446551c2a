package com.meltara.speech.voicereadsdk.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;

/** The pop-up landing page (ad mode 7): the ad as "single_detail", its first poster as "poster_bg". */
public class SpeechVoicePopupWindowLandingActivity extends AppCompatActivity {
    public SingleAdDetailResult adDetail;
    public String posterBg;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adDetail = getIntent().getParcelableExtra("single_detail");
        posterBg = getIntent().getStringExtra("poster_bg");
    }
}
