package com.meltara.speech.voicereadsdk.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.meltara.speech.callback.PopupWindowResultCallback;
import com.meltara.speech.util.AdClickHelper;
import com.meltara.speech.util.ImageLoader;

/**
 * The pop-up landing page (mode 7): the ad's card pops up over its first poster ("poster_bg"); the
 * ad travels as "single_detail" and the over-page result is fetched here. Its button opens the
 * ad's landing.
 */
public class SpeechVoicePopupWindowLandingActivity extends BaseLandingActivity {
    public String posterBg;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adDetail = getIntent().getParcelableExtra("single_detail");
        // When "data" is absent, bindLanding fetches the over-page result through the callback.
        overPageResult = getIntent().getParcelableExtra("data");
        posterBg = getIntent().getStringExtra("poster_bg");
        bindLanding(new PopupWindowResultCallback(this));
        // Without a poster, the background image is left unset here.
        if (!TextUtils.isEmpty(posterBg)) {
            ImageLoader.getInstance().loadImage(this, posterBg, backgroundView);
        }
        downloadButton.setOnClickListener(v -> AdClickHelper.jumpToLanding(this, adLoader, overPageResult, adDetail));
    }
}
