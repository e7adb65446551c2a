/*
 * Reads the ad and the over-page result from the intent, and lets bindLanding build the shared
 * card, which fetches the over-page result when none came. It then puts the blurred poster behind
 * the card and wires the card, the button and the download progress. The DownloadTask that
 * bindLanding creates is shared by the button, the back check and the progress listener. That
 * listener is added in onCreate and removed in onDestroy.
 */
package com.meltara.speech.voicereadsdk.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.meltara.speech.callback.FuzzyDownloadListener;
import com.meltara.speech.callback.FuzzyLandingClickListener;
import com.meltara.speech.callback.FuzzyLandingResultCallback;
import com.meltara.speech.util.ClickListener;
import com.meltara.speech.util.ExitHelper;
import com.meltara.speech.util.ImageLoader;
import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.resp.OverPageResult;
import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;

import app.dialog.DownloadHintDialog;

/**
 * The fuzzy landing page (mode 6): the ad's card over its blurred poster. The card opens the ad's
 * landing, the button downloads the app and shows the progress. The ad travels as "data", the
 * over-page result as "over_page_data". Leaving before the app is downloaded asks to download it.
 */
public class SpeechVoiceFuzzyLandingActivity extends BaseLandingActivity {
    public FuzzyDownloadListener downloadListener;

    public static void start(Activity activity, SingleAdDetailResult adDetail, OverPageResult overPageResult) {
        activity.startActivity(new Intent(activity, SpeechVoiceFuzzyLandingActivity.class)
                .putExtra("data", adDetail)
                .putExtra("over_page_data", overPageResult));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adDetail = getIntent().getParcelableExtra("data");
        // The over-page result may be null; bindLanding then requests it through
        // FuzzyLandingResultCallback.
        overPageResult = getIntent().getParcelableExtra("over_page_data");
        bindLanding(new FuzzyLandingResultCallback(this));
        // The poster is the first packet image. If the list is null or empty, the icon is used
        // instead.
        String poster = adDetail.packetImgList != null && !adDetail.packetImgList.isEmpty() ? adDetail.packetImgList.get(0) : adDetail.iconUrl;
        ImageLoader.getInstance().loadBlurImage(this, poster, 25f, backgroundView);
        findViewById(R.id.xlx_voice_layout_landing).setOnClickListener(new FuzzyLandingClickListener(this));
        // The listener is kept in a field so onDestroy can remove the same instance.
        adLoader.addListener(downloadListener = new FuzzyDownloadListener(this));
        // A ClickListener subclass, so the download starts from onViewClick rather than onClick.
        downloadButton.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                adLoader.startDownload(adDetail, true);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The hint dialog appears only when the ad sets landingBackShow and the app is neither
        // installed nor downloaded. In every other case back exits through ExitHelper instead of
        // simply finishing the page.
        if (adDetail.landingBackShow != null && !adLoader.isInstalled() && !adLoader.isApkReady()) {
            new DownloadHintDialog(this, adLoader, adDetail).show();
        } else {
            ExitHelper.Holder.instance.exit();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the progress listener added in onCreate from the shared task.
        adLoader.removeListener(downloadListener);
    }
}
