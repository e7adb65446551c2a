/*
 * Reads the ad and the from-landing flag from the intent that start builds, then fills in the
 * icon, name, content, version and developer, and wires the back, permission and download
 * controls. The download area uses a DownloadTask from getOrCreate, and an
 * AppInfoDownloadClickListener is built around that task and the progress views. onDestroy takes
 * that same listener off the same task, so the two fields must stay paired.
 */
package com.meltara.speech.voicereadsdk.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.meltara.speech.callback.AppInfoDownloadClickListener;
import com.meltara.speech.util.DownloadTask;
import com.meltara.speech.util.ImageLoader;
import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;

/**
 * The ad app's information page, for ads whose app info the SDK shows: the app, its version and
 * developer, a link to its permissions and the download button.
 */
public class SpeechVoiceAppInfoActivity extends AppCompatActivity {
    public SingleAdDetailResult adDetail;
    /** Opened from a landing page (a click there) rather than at the end of the detail page. */
    public boolean fromLanding;
    public DownloadTask downloadTask;
    public AppInfoDownloadClickListener downloadClickListener;

    /**
     * The extras "data" and "from_landing" are the keys onCreate reads back, so renaming one side
     * breaks the other.
     */
    public static void start(Activity activity, SingleAdDetailResult adDetail, boolean fromLanding) {
        activity.startActivity(new Intent(activity, SpeechVoiceAppInfoActivity.class)
                .putExtra("data", adDetail)
                .putExtra("from_landing", fromLanding));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adDetail = getIntent().getParcelableExtra("data");
        // If the extra is absent, as when the page is started without start, the flag is false.
        fromLanding = getIntent().getBooleanExtra("from_landing", false);
        setContentView(R.layout.xlx_voice_activity_app_info);

        ImageLoader.getInstance().loadImage(this, adDetail.iconUrl, findViewById(R.id.xlx_voice_detail_ad_icon));
        ((TextView) findViewById(R.id.xlx_voice_tv_ad_name)).setText(adDetail.adName);
        ((TextView) findViewById(R.id.xlx_voice_tv_ad_content)).setText(adDetail.adContent);
        // advertAppInfo is read without a null check, so this page needs an ad that carries app
        // info. A null version or developer shows only its label with nothing after it.
        SingleAdDetailResult.AdvertAppInfo appInfo = adDetail.advertAppInfo;
        ((TextView) findViewById(R.id.xlx_voice_tv_app_version)).setText("版本：" + (appInfo.appVersion == null ? "" : appInfo.appVersion));
        ((TextView) findViewById(R.id.xlx_voice_tv_app_developer)).setText("开发者：" + (appInfo.developer == null ? "" : appInfo.developer));
        findViewById(R.id.xlx_voice_tv_back).setOnClickListener(v -> onBackPressed());
        // The permission page gets the same ad under "data", the key its own onCreate reads.
        findViewById(R.id.xlx_voice_tv_permission).setOnClickListener(v ->
                startActivity(new Intent(this, SpeechVoiceAppPermissionActivity.class).putExtra("data", adDetail)));

        // The task is looked up by the ad's id, log id and package name. It is kept in a field
        // because onDestroy needs this exact task to detach the listener.
        downloadTask = DownloadTask.getOrCreate(this, adDetail.adId, adDetail.logId, adDetail.packageName);
        downloadClickListener = new AppInfoDownloadClickListener(this, downloadTask,
                findViewById(R.id.xlx_voice_pb_download), findViewById(R.id.xlx_voice_tv_download), adDetail);
        findViewById(R.id.xlx_voice_layout_download).setOnClickListener(downloadClickListener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This pairs with onCreate: the click listener built around this task is taken off it when
        // the page goes.
        downloadTask.removeListener(downloadClickListener);
    }
}
