package com.meltara.speech.voicereadsdk.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;

/** The ad's H5 landing page, opened at the end of a detail page. */
public class SpeechWebLocationActivity extends AppCompatActivity {
    public SingleAdDetailResult adDetail;
    public String url;
    public String overPageJson;
    public boolean isAdvert;

    public static void start(Context context, String url, SingleAdDetailResult adDetail, String overPageJson, boolean isAdvert) {
        Intent intent = new Intent(context, SpeechWebLocationActivity.class)
                .putExtra("url", url)
                .putExtra("data", adDetail)
                .putExtra("over_page_data", overPageJson)
                .putExtra("is_advert", isAdvert);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        url = getIntent().getStringExtra("url");
        adDetail = getIntent().getParcelableExtra("data");
        overPageJson = getIntent().getStringExtra("over_page_data");
        isAdvert = getIntent().getBooleanExtra("is_advert", false);
    }
}
