/*
 * Sets up a red-packet landing page on top of ReadingDetailActivity with a fixed eight-step chain.
 * The steps are listed in this order: a bounce tip with the ad audio, hiding the ad info
 * container, a poster and card fade-in, and the voice-intro list with countdown and close timing.
 * After those come a scale-in of the ad info with the poster mask, the reading-area entry
 * animation, the open-package page and the web landing step. All the need-flag overrides return
 * true, and bindData adds the poster background and a mask that absorbs touches.
 */
package com.meltara.speech.voicereadsdk.ui.activity;

import android.view.MotionEvent;
import android.view.View;

import com.meltara.speech.detail.ReadingDetailActivity;
import com.meltara.speech.util.ImageLoader;
import com.meltara.speech.voicereadsdk.R;

import app.flow.FlowStep;
import app.flow.StepChain;
import app.voice.page.BounceTipStep;
import app.voice.page.EntryAnimationStep;
import app.voice.page.FadeInPairAnimation;
import app.voice.page.HideViewsStep;
import app.voice.page.IntroListPresenter;
import app.voice.page.OpenPackagePage;
import app.voice.page.ScaleInAnimation;
import app.voice.page.WebLandingStep;

import app.player.ActionFactory;

import java.util.ArrayList;

/**
 * 语音广告落地页（开红包、播语音）
 */
public class SpeechVoiceOpenRadPackagePlayFirstActivity extends ReadingDetailActivity {

    public static final int INITIAL_STATE = 0;

    private static final int DEFAULT_ID = R.layout.xlx_voice_activity_open_red_package_play_first;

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

    @Override
    public StepChain createPresenter() {
        // This dereferences adDetail.audio and adDetail.advertVoiceIntroduce, so the ad data must
        // carry the voice introduction before the method is called. The intro step gets
        // ActionFactory.getInstance(), while the bounce tip gets audioPlayer.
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

        steps.add(new FadeInPairAnimation(posterView, posterCard));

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

        steps.add(new ScaleInAnimation(adInfoLayout,
                adContentText,
                adTagView,
                posterMask));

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

        steps.add(new WebLandingStep(
                this,
                adDetail,
                posterView,
                null
        ));

        return new StepChain(steps);
    }

    @Override
    public void bindViews() {
        super.bindViews();
    }

    @Override
    public void hideViews() {
        super.hideViews();
    }

    @Override
    public void bindData() {
        super.bindData();

        ImageLoader.getInstance().loadImage(this, R.drawable.xlx_voice_red_packet_poster_bg, posterView);

        // Returning true for every event consumes all touches on the mask, so they never reach the
        // views beneath it.
        posterMask.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }
        });
    }
}
