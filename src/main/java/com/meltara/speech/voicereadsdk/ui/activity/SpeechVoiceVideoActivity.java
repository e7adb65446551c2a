/*
 * Reads the ad, shows its card, and ties the download area to a DownloadTask with a progress
 * listener. A StepChain runs the VideoPagePresenter, which drives the countdown, skip and close
 * over the playing source, and then a step that shows the download guide. onPause, onResume and
 * onDestroy pause, resume and cancel that chain. The over-page request runs alongside it: its
 * result goes to the chain's context and, when the app is neither downloaded nor installed, sets
 * the download button text.
 */
package com.meltara.speech.voicereadsdk.ui.activity;

import android.animation.Animator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.meltara.speech.callback.VideoDownloadClickListener;
import com.meltara.speech.callback.VideoDownloadListener;
import com.meltara.speech.util.DownloadTask;
import com.meltara.speech.util.ImageLoader;
import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.resp.OverPageResult;
import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;
import com.meltara.speech.voicereadsdk.component.media.video.ExoVideoSource;
import com.meltara.speech.voicereadsdk.component.media.video.VideoSource;

import java.util.Arrays;

import app.api.AdDetailRequester;
import app.flow.AbstractFlowStep;
import app.flow.StepChain;
import app.net.ResultCallback;
import app.video.VideoPagePresenter;

/**
 * The ad app's video page (extra "data" = the ad; the video is its goods video): the video plays
 * with a countdown and, after 5 s, a skip; then a hand points at the download button under it.
 */
public class SpeechVoiceVideoActivity extends AppCompatActivity {
    public SingleAdDetailResult adDetail;
    public DownloadTask adLoader;
    public VideoSource videoSource;
    public VideoPagePresenter presenter;
    public StepChain chain;
    public ProgressBar downloadButton;
    public TextView downloadText;
    public ImageView gestureView;
    /** The hand that points at the download button; cancelled once the download runs. */
    public Animator guideTarget;
    public VideoDownloadListener downloadListener;

    /**
     * The only extra is "data", the key onCreate reads.
     */
    public static void start(Activity activity, SingleAdDetailResult adDetail) {
        activity.startActivity(new Intent(activity, SpeechVoiceVideoActivity.class).putExtra("data", adDetail));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adDetail = getIntent().getParcelableExtra("data");
        setContentView(R.layout.xlx_voice_activity_video);
        downloadButton = findViewById(R.id.xlx_voice_pb_download);
        downloadText = findViewById(R.id.xlx_voice_tv_download);
        gestureView = findViewById(R.id.xlx_voice_iv_gesture);
        ImageLoader.getInstance().loadImage(this, adDetail.iconUrl, findViewById(R.id.xlx_voice_detail_ad_icon));
        ((TextView) findViewById(R.id.xlx_voice_tv_ad_name)).setText(adDetail.adName);
        ((TextView) findViewById(R.id.xlx_voice_tv_ad_content)).setText(adDetail.adContent);

        adLoader = DownloadTask.getOrCreate(this, adDetail.adId, adDetail.logId, adDetail.packageName);
        // The listener is kept in a field so onDestroy can remove the same instance.
        adLoader.addListener(downloadListener = new VideoDownloadListener(this));
        findViewById(R.id.xlx_voice_layout_download).setOnClickListener(new VideoDownloadClickListener(this));

        ExoVideoSource source = new ExoVideoSource(this);
        videoSource = source;
        // The presenter drives the countdown, skip and close views over this source, with "秒" as
        // the countdown suffix.
        presenter = new VideoPagePresenter(findViewById(R.id.xlx_voice_tv_count_down), findViewById(R.id.xlx_voice_tv_skip),
                findViewById(R.id.xlx_voice_cb_close), "秒", "", 2, 5, source, 1);
        // The steps run in order, so the guide appears only after the presenter finishes. The
        // guide step never calls its callback, which makes it the end of the chain.
        chain = new StepChain(Arrays.asList(presenter, new AbstractFlowStep() {
            @Override
            public void start(StepCallback callback) {
                showDownloadGuide();
            }
        }));
        // proceed starts the first step before the video is asked to play.
        chain.proceed();
        source.play(adDetail.advertGoods.getVideoPath());
        new AdDetailRequester().fetchOverPage(adDetail.logId, new ResultCallback<OverPageResult>() {
            @Override
            public void onSuccess(OverPageResult result) {
                // The chain's context is told of every result, null included. The button text
                // changes only for a non-null result while the apk is neither ready nor installed.
                chain.context.notifyOverPageResult(result);
                if (result != null && !adLoader.isApkReady() && !adLoader.isInstalled()) {
                    setDownloadButtonText(result.getButtonMsg());
                }
            }
        });
    }

    public void setDownloadButtonText(String text) {
        // Progress 100 fills the bar, so the text sits on a full button instead of a partial
        // progress.
        downloadButton.setProgress(100);
        downloadText.setText(text);
    }

    /** After the video a hand bounces at the download button until the download starts. */
    public void showDownloadGuide() {
        // No second hand appears if one is already showing, and none appears while the apk is
        // downloading.
        if (guideTarget != null || adLoader.isApkDownloading()) {
            return;
        }
        // pointAt makes the hand visible, and cancelling guideTarget hides it again.
        guideTarget = BaseLandingActivity.pointAt(gestureView);
    }

    @Override
    protected void onPause() {
        super.onPause();
        chain.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        chain.resume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The chain is cancelled first so no step starts while the page is torn down. Then the
        // listener is detached, the hand is hidden and the player is released.
        chain.cancel();
        adLoader.removeListener(downloadListener);
        if (guideTarget != null) {
            guideTarget.cancel();
        }
        videoSource.release();
    }
}
