/*
 * Builds a voice ad page in a fixed order. It sets up the window, reads the ad and sets the
 * layout, and may send the show callback. It then wires the reading controller to a recognizer
 * handler, gets the volume and the shared player, and runs the subclass view hooks. Last it
 * creates the step chain and starts it at once. The two optional requests finish later and write
 * into the chain's context, so steps must read those values when they need them. releaseResources
 * runs at most once, on a finishing pause or on destroy.
 */
package com.meltara.speech.detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.meltara.speech.audio.VolumeController;
import com.meltara.speech.util.RetryInstallHelper;
import com.meltara.speech.voicereadsdk.bean.resp.PageConfig;
import com.meltara.speech.voicereadsdk.bean.resp.RetryInstallResult;
import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;
import com.meltara.speech.voicereadsdk.entrance.SpeechVoiceSdk;

import app.base.ActivityHelper;
import app.flow.StepChain;
import app.net.RequestParams;
import app.net.ResultCallback;
import app.player.ActionFactory;
import app.player.AdapterHolder;
import voice.reading.ReadingController;
import voice.reading.RecognizerEventHandler;
import voice.reading.VoiceSubmitter;
import voice.report.TrackManager;

/**
 * A detail page that runs the same way as VoiceAdDetailActivity (the ad from the extra "data", the
 * reading controller, the shared player, the step chain, the page config and the retry-install
 * check), with each part switched on by the page: its views are bound, filled and hidden in that
 * order before its chain starts.
 */
public abstract class BaseDetailActivity extends VoiceLaunchActivity {
    /**
     * Read from the "data" extra before any hook runs, so bindViews, bindData and createPresenter
     * can all use it.
     */
    public SingleAdDetailResult adDetail;
    /**
     * Stays null until the page-config request succeeds, and is never set when needsPageConfig is
     * false.
     */
    public PageConfig pageConfig;
    public StepChain chainController;
    public ReadingController readingPresenter;
    public AdapterHolder audioPlayer;
    public VolumeController volumeController;
    /**
     * Guards releaseResources, so the finishing onPause and the later onDestroy free things only
     * once.
     */
    public boolean released = false;

    public abstract int getLayoutId();

    /** The view the retry-install prompt shows at. */
    public abstract View getInstallView();

    /**
     * The three switches are each read once, in onCreate; answers that change later have no
     * effect.
     */
    public abstract boolean needsRetryInstall();

    public abstract boolean needsAdShowNotify();

    public abstract boolean needsPageConfig();

    public abstract void bindViews();

    public abstract void bindData();

    public abstract void hideViews();

    public abstract StepChain createPresenter();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.setup(this);
        adDetail = getIntent().getParcelableExtra("data");
        // The layout must be set before bindViews looks up views in it.
        setContentView(getLayoutId());

        // The listener is fetched and checked for null before onAdShow, so a page without a
        // listener just skips the callback.
        if (needsAdShowNotify() && SpeechVoiceSdk.getAdManger().getVoiceAdListener() != null) {
            SpeechVoiceSdk.getAdManger().getVoiceAdListener().onAdShow();
        }

        readingPresenter = new ReadingController();
        readingPresenter.activity = this;
        readingPresenter.adDetail = adDetail;
        RecognizerEventHandler recognizerHandler = new RecognizerEventHandler();
        readingPresenter.recognizerHelper = recognizerHandler;
        recognizerHandler.listener = new VoiceSubmitter(readingPresenter);
        recognizerHandler.attach(this);
        volumeController = new VolumeController(this);
        audioPlayer = ActionFactory.getInstance();
        audioPlayer.init(this);

        // Order matters: bindData fills the views bindViews found, and hideViews hides them before
        // the chain starts revealing.
        bindViews();
        bindData();
        hideViews();

        chainController = createPresenter();
        // The chain starts before either request below is sent, so its first steps run with no
        // page config or retry result.
        chainController.proceed();

        TrackManager tracker = TrackManager.VoiceApiHolder.INSTANCE;
        if (needsPageConfig()) {
            tracker.api.fetchPageConfig(RequestParams.create(null)).enqueue(new ResultCallback<PageConfig>() {
                @Override
                public void onSuccess(PageConfig config) {
                    pageConfig = config;
                    // Kept both on the page and in the chain's context; the reply comes after
                    // onCreate has returned, while the chain is already running.
                    chainController.context.pageConfig = config;
                }
            });
        }
        if (needsRetryInstall()) {
            tracker.api.checkRetryInstall(RequestParams.create(null)).enqueue(new ResultCallback<RetryInstallResult>() {
                @Override
                public void onSuccess(RetryInstallResult result) {
                    // A result without a package name has nothing to offer and is dropped.
                    if (TextUtils.isEmpty(result.getPackageName())) {
                        return;
                    }
                    // Timing 1 prompts now; any other timing leaves the result to a later step.
                    if (result.getPromptTiming() == 1) {
                        RetryInstallHelper.showPrompt(BaseDetailActivity.this, result, getInstallView());
                    } else {
                        chainController.context.retryInstallResult = result;
                    }
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also follows onCreate, so the chain gets one resume right after proceed.
        chainController.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        chainController.pause();
        // A finishing page frees the player, controller and chain here rather than waiting for
        // onDestroy.
        if (isFinishing()) {
            releaseResources();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseResources();
    }

    /**
     * Final, so no subclass can bypass the released guard.
     */
    public final void releaseResources() {
        if (!released) {
            audioPlayer.release(this);
            readingPresenter.release();
            chainController.cancel();
            released = true;
        }
    }
}
