/*
 * Sets up a red-packet landing page on top of ReadingDetailActivity with a nine-step chain that
 * places the open-package and result-layout steps before the voice-intro list, plus a bottom app
 * strip with a download button. The chain context's listener receives an OverPageResult and may
 * start a pulse or shake effect, which the first download progress or onDestroy stops. A
 * DownloadTask for the ad id, log id and package drives the button's label and progress, and
 * clicks hand the task, the stored OverPageResult and the ad to AdClickHelper.
 */
package com.meltara.speech.voicereadsdk.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.meltara.speech.detail.ReadingDetailActivity;
import com.meltara.speech.util.AdClickHelper;
import com.meltara.speech.util.ClickListener;
import com.meltara.speech.util.DownloadTask;
import com.meltara.speech.util.ImageLoader;
import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.resp.OverPageResult;
import com.meltara.speech.voicereadsdk.ui.widget.DownloadButton;
import com.meltara.speech.voicereadsdk.ui.widget.XzVoiceRoundImageView;

import app.flow.FlowStep;
import app.flow.StepChain;
import app.voice.page.BounceTipStep;
import app.voice.page.EntryAnimationStep;
import app.voice.page.FadeInPairAnimation;
import app.voice.page.HideViewsStep;
import app.voice.page.IntroListPresenter;
import app.voice.page.OpenPackagePage;
import app.voice.page.ResultLayoutStep;
import app.voice.page.ScaleInAnimation;
import app.voice.page.WebLandingStep;

import app.effect.ViewEffects;
import app.player.ActionFactory;

import java.util.ArrayList;

/**
 * 语音广告落地页（开红包、播语音）
 */
public class SpeechVoiceOpenRedPackageOpenFirstActivity extends ReadingDetailActivity {

    public static final int INITIAL_STATE = 0;

    private static final int DEFAULT_ID = R.layout.xlx_voice_activity_open_red_package_open_first;

    @Override
    public int getLayoutId() {
        return DEFAULT_ID;
    }

    @Override
    public View getInstallView() {
        return posterView;
    }

    @Override
    public boolean needsRetryInstall() {
        return true;
    }

    @Override
    public boolean needsPageConfig() {
        return true;
    }

    @Override
    public boolean needsAdShowNotify() {
        return true;
    }

    // 底部广告 App 信息容器
    public View bottomLayout;
    // 底部 App 图标
    public XzVoiceRoundImageView bottomAppIcon;
    // 底部 App 名称
    public TextView bottomAppName;
    // 底部 App 广告标语
    public TextView bottomAppDesc;
    // 下载按钮
    public DownloadButton downloadButton;
    // 手势提示图标
    public ImageView gestureIcon;
    /**
     * Kept as fields so that onDestroy removes exactly the listener this page added to the task.
     */
    public DownloadTask downloader;
    public DownloadTask.TaskListener downloadListener;

    /**
     * Handle of the effect started by handleButtonType, or null when none is running. It is
     * cleared after being stopped, so it is never stopped twice.
     */
    public ViewEffects.Effect pendingCancel;

    private void handleButtonType(OverPageResult result) {
        // Button type 1 pulses the download button, and type 2 reveals the gesture icon and shakes
        // it. Any other type starts nothing and leaves pendingCancel unchanged.
        if (result.getButtonType() == 1) {
            pendingCancel = ViewEffects.pulse(downloadButton);
        } else if (result.getButtonType() == 2) {
            gestureIcon.setVisibility(View.VISIBLE);
            pendingCancel = ViewEffects.shake(gestureIcon);
        }
    }

    @Override
    public StepChain createPresenter() {
        ArrayList<FlowStep> steps = new ArrayList<>();

        steps.add(new BounceTipStep(
                this,
                adInfoContainer,
                sloganGuide,
                sloganGuideLeft,
                sloganGuideRight,
                null,
                audioPlayer,
                adDetail.audio));

        steps.add(new HideViewsStep(
                adInfoContainer
        ));

        // Unlike the play-first page, this layout passes no poster card or mask, so null goes to
        // the fade-in and scale-in steps.
        steps.add(new FadeInPairAnimation(posterView, null));

        steps.add(new ScaleInAnimation(adInfoLayout,
                adContentText,
                adTagView,
                null));

        steps.add(new EntryAnimationStep(
                readLayout,
                recordButton,
                adTipText,
                closeSubtitle,
                closeText,
                adDetail.showClose,
                adDetail.delaySecondClose,
                adDetail));

        steps.add(new OpenPackagePage(
                adDetail,
                recordButton,
                adTipText,
                adContentText,
                closeText,
                guideView
        ));

        // The result layout step receives the bottom strip that hideViews made invisible, along
        // with the poster, ad info and countdown views.
        steps.add(new ResultLayoutStep(
                this,
                posterView,
                posterCard,
                adIconImage,
                adInfoText,
                adContentText,
                adTipText,
                readLayout,
                closeText,
                closeSubtitle,
                countDown,
                bottomLayout,
                packageView
        ));

        steps.add(new IntroListPresenter(posterPager,
                countDown,
                countDownClose,
                voiceIntroduce,
                voicePlayTips,
                voicePlayTipsBold,
                voicePlayDurationMs,
                playFirstShowClose,
                playFirstShowCloseTime,
                adDetail.advertVoiceIntroduce.infoList,
                packetAdapter,
                ActionFactory.getInstance(),
                volumeController,

                adDetail.advertVoiceIntroduce.audio));

        steps.add(new WebLandingStep(
                this,
                adDetail,
                posterView,
                null
        ));

        StepChain controller = new StepChain(steps);

        // Routes the chain context's listener to handleButtonType, and it is set before the chain
        // is returned.
        controller.context.listener = this::handleButtonType;

        return controller;
    }

    @Override
    public void bindViews() {
        super.bindViews();

        bottomLayout = findViewById(R.id.xlx_voice_layout_bottom);
        bottomAppIcon = findViewById(R.id.xlx_voice_bottom_app_icon);
        bottomAppName = findViewById(R.id.xlx_voice_tv_bottom_app_name);
        bottomAppDesc = findViewById(R.id.xlx_voice_tv_bottom_app_desc);
        downloadButton = findViewById(R.id.xlx_voice_download_button);
        gestureIcon = findViewById(R.id.xlx_voice_iv_gesture);
    }

    @Override
    public void hideViews() {
        super.hideViews();

        // INVISIBLE keeps the strip's space in the layout while it is hidden.
        bottomLayout.setVisibility(View.INVISIBLE);

    }

    @Override
    public void bindData() {
        super.bindData();


        ImageLoader.getInstance().loadImage(this, R.drawable.xlx_voice_open_package_bg, posterView);


        bottomAppName.setText(adDetail.adName);
        bottomAppDesc.setText(String.format("“ %s ”", adDetail.adContent));

        ImageLoader.getInstance().loadImage(this, adDetail.iconUrl, bottomAppIcon);

        // Reads adDetail.landingBackShow without a null check, so the ad must carry it.
        downloadButton.setText(adDetail.landingBackShow.downloadText);

        downloader = DownloadTask.getOrCreate(this,
                adDetail.adId,
                adDetail.logId,
                adDetail.packageName);

        downloader.addListener(downloadListener = new DownloadTask.TaskListener() {
            @Override
            public void onComplete() {
                // overPageResult may not exist yet when the download completes, so a fixed install
                // label is the fallback. onInstalled below does the same with an open label.
                OverPageResult result = chainController.context.overPageResult;
                downloadButton.setText(result != null ? result.getButtonMsg() : "安装");
            }

            @Override
            public void onProgress(int progress) {
                // The first progress update stops any pulse or shake, since the button now shows
                // progress; later updates find pendingCancel null.
                if (pendingCancel != null) {
                    pendingCancel.stop();
                    pendingCancel = null;
                }
                downloadButton.setProgress(progress);
            }

            @Override
            public void onInstalled(String packageName) {
                OverPageResult result = chainController.context.overPageResult;
                downloadButton.setText(result != null ? result.getButtonMsg() : "打开");
            }
        });


        downloadButton.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                // The result may be null if the chain has not produced it yet. It is passed to
                // AdClickHelper as it is, together with true and the landing_download_click event
                // name.
                OverPageResult result = chainController.context.overPageResult;

                AdClickHelper.downloadApp(
                        SpeechVoiceOpenRedPackageOpenFirstActivity.this,
                        downloader,
                        result,
                        adDetail,
                        true,
                        "landing_download_click");
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Removing the listener stops the task's callbacks from touching this destroyed activity's
        // views; a pulse or shake still running is stopped too.
        downloader.removeListener(downloadListener);
        if (pendingCancel != null) {
            pendingCancel.stop();
            pendingCancel = null;
        }
    }
}
