/*
 * Runs a voice-reading ad detail screen whose layout, steps and chain come from subclasses.
 * onCreate reads the ad from the "data" extra, inflates the layout and finds views, then wires the
 * reading, recognizer, volume and audio objects. Next it binds the ad text and the close button,
 * builds the main chain, and starts it unless restored state marks it finished. Page config and
 * retry-install results arrive later through callbacks that write into this page. Pause and resume
 * drive the chain, and releaseResources tears it all down once.
 */
package com.meltara.speech.detail;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.meltara.speech.audio.VolumeController;
import com.meltara.speech.util.ActionBridge;
import com.meltara.speech.util.ClickListener;
import com.meltara.speech.util.CountdownText;
import com.meltara.speech.util.ExitHelper;
import com.meltara.speech.util.ImageLoader;
import com.meltara.speech.util.RetryInstallHelper;
import com.meltara.speech.util.PermissionChecker;
import com.meltara.speech.util.PermissionSettings;
import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.resp.PageConfig;
import com.meltara.speech.voicereadsdk.bean.resp.RetryInstallResult;
import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;
import com.meltara.speech.voicereadsdk.entrance.SpeechVoiceSdk;
import com.meltara.speech.voicereadsdk.ui.widget.CountDownTextView;
import com.meltara.speech.voicereadsdk.ui.widget.GestureGuideView;
import com.meltara.speech.voicereadsdk.ui.widget.ImitateToastView;
import com.meltara.speech.voicereadsdk.ui.widget.XfermodeTextView;
import com.meltara.speech.voicereadsdk.ui.widget.XlxVoiceCustomVoiceImage;
import com.meltara.speech.voicereadsdk.ui.widget.XzVoiceRoundImageView;

import app.dialog.NoviceExitDialog;
import app.flow.FlowStep;
import app.flow.StepChain;
import app.voice.page.LandingGuideStep;

import app.base.ActivityHelper;
import app.player.ActionFactory;
import app.player.AdapterHolder;
import app.api.EmptyCallback;
import app.api.ExitTracker;
import app.net.RequestParams;
import voice.report.EventTracker;
import voice.report.TrackManager;
import voice.reading.VoiceSubmitter;
import voice.reading.ReadingController;
import voice.reading.RecognizerEventHandler;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class VoiceAdDetailActivity extends VoiceLaunchActivity {
    public VolumeController volumeController;

    //是否需要显示新手引导
    public boolean newUserGuideShown = true;

    //是否重新安装应用结果
    public void handleInstallResult(RetryInstallResult installResult) {
        // Prompt timing 1 shows the retry-install prompt at once, anchored on the ad name text.
        // Any other timing stores the result on the chain context's retryInstallResult instead of
        // prompting.
        if (installResult.getPromptTiming() == 1) {
            RetryInstallHelper.showPrompt(VoiceAdDetailActivity.this, installResult, adNameText);
        }else {
            chainController.context.retryInstallResult = installResult;
        }
    }

    /**
     * Main flow built by the subclass. onPause and onResume pause and resume it,
     * onSaveInstanceState saves its finished flag, and releaseResources cancels it.
     */
    public StepChain chainController;

    /**
     * Must run after adDetail is read and after findViews, because it copies adDetail into the
     * reading controller and the guide and toast views into pageState. Recognition events go from
     * the handler to a VoiceSubmitter that is bound back to the same reading controller.
     */
    public void initPresenters() {
        readingPresenter = new ReadingController();
        readingPresenter.activity = this;
        RecognizerEventHandler recognizerHandler = new RecognizerEventHandler();
        readingPresenter.recognizerHelper = recognizerHandler;
        recognizerHandler.listener = new VoiceSubmitter(readingPresenter);
        // The callback is set on the handler before attach, so events raised during attach already
        // have a receiver.
        recognizerHandler.attach(this);
        readingPresenter.adDetail = adDetail;

        volumeController = new VolumeController(this);

        audioPlayer = ActionFactory.getInstance();
        audioPlayer.init(this);

        pageState = new ActionBridge();
        pageState.guideView = guideView;
        pageState.toastView = toastView;
    }

    public void bindAdInfo() {
        // A launch intent for the ad's package means the app is already installed, so its adId is
        // reported; the response is not used.
        if (adDetail != null
                && adDetail.packageName != null
                && getPackageManager().getLaunchIntentForPackage(adDetail.packageName) != null) {
            HashMap<String, Object> installParams = new HashMap<>();
            installParams.put("adId", adDetail.adId);
            TrackManager.VoiceApiHolder.INSTANCE.api.reportAppInstalled(RequestParams.create(installParams))
                    .enqueue(new EmptyCallback());
        }

        // Any Throwable in this block, such as a null adName reaching trim() or a null drawable
        // reaching setBounds, falls back to plain quoted content. The fallback resets
        // adContentText only, so texts set before the failure stay as they are.
        try {
            adNameText.setText(String.format("【%s】", adDetail.adName.trim()));
            adNameSubtitleText.setText(adDetail.adNameSuffix);
            adContentView.setText("\"" + adDetail.adContent + "\"");
            ImageLoader.getInstance().loadImage(this, adDetail.iconUrl, adIconView);

            // The trailing "1" is a placeholder character that the image span replaces. For
            // adContent Hi the string is "Hi" 1, which is six characters, so the span covers index
            // 5 to 6.
            String content = "\"" + adDetail.adContent + "\" 1";
            SpannableString spannableString = new SpannableString(content);
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.xlx_voice_ad_slogan_icon);
            // Scales the icon to 80% of its intrinsic size, with the int cast truncating, so a 33
            // by 25 drawable gets bounds 26 by 20.
            drawable.setBounds(0, 0, (int) (drawable.getIntrinsicWidth() * 0.8), (int) (drawable.getIntrinsicHeight() * 0.8));

            spannableString.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), spannableString.length() - 1, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            adContentText.setText(spannableString);
        } catch (Throwable e) {
            adContentText.setText("\"" + adDetail.adContent + "\"");
        }

        String tips = adDetail.readingTips != null ? adDetail.readingTips.getTips() : "";
        String tipsBold = adDetail.readingTips != null ? adDetail.readingTips.getTipsBold() : "";
        CountdownText.setHighlight(closeSubtitleText, tips, tipsBold, "#FFE556");
        closeButton.setText(" | 关闭");
        closeButton.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View view) {
                HashMap<String, Object> params = new HashMap<>();
                params.put("reading_close_type", 0);
                EventTracker.reportEventWithData("reading_close_click", params);

                pageState.close();

                // pageConfig is null until PageConfigCallback succeeds, so early clicks skip this
                // branch. When the config enables the new-user guide and newUserGuideShown is
                // still true, the flag is cleared and the guide runs as its own chain with no exit
                // dialog. Because the flag starts true and is only ever cleared, this branch runs
                // at most once per activity instance.
                if (pageConfig != null && pageConfig.spotVoice != null && pageConfig.spotVoice.showNewUserGuide && newUserGuideShown) {
                    //进行新手引导流程，不弹出挽留弹框
                    newUserGuideShown = false;

                    //跑新手任务流程
                    runVoiceChain(false, false);

                    return;
                }

                //执行一次引导流程
                runVoiceChain(true, false);

                // Clicks that reach this point have already reset the guide views synchronously
                // above. Without a page config, as when the request has not returned or has
                // failed, the close is reported and the page exits at once instead of showing the
                // dialog.
                if(pageConfig == null){
                    ExitTracker.reportAdClose(adDetail.adId);
                    ExitHelper.Holder.instance.exit();
                    return;
                }

                // 新手退出弹窗
                NoviceExitDialog dialog = new NoviceExitDialog(VoiceAdDetailActivity.this, adDetail.adId, pageConfig.readingPageExitAlter);
                if (!isFinishing()){
                    dialog.show();
                }
                dialog.listener = new ExitDialogListener(VoiceAdDetailActivity.this);
            }
        });
    }

    public ActionBridge pageState;
    public PageConfig pageConfig;
    public SingleAdDetailResult adDetail;

    public TextView adNameText;
    public TextView adNameSubtitleText;
    public XzVoiceRoundImageView adIconView;
    public XfermodeTextView adContentView;
    public XlxVoiceCustomVoiceImage recordButton;
    public GestureGuideView guideView;
    public ImitateToastView toastView;

    public TextView adContentText;

    public CountDownTextView closeButton;
    public TextView closeSubtitleText;

    // 新手引导遮罩/步骤视图
    public View startMask, firstStepMask, secondStepMask;
    public View startLayout, firstStepView, secondStepView, thirdStepView;
    public View firstStepIcon, secondStepIcon, thirdStepIcon;
    public TextView startRewardText;


    public abstract void prepareSteps();

    /**
     * Makes releaseResources do its teardown only once, although both onPause (when finishing) and
     * onDestroy call it.
     */
    public boolean released = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.setup(this);
        // 初始化当前Activity属性
        adDetail = getIntent().getParcelableExtra("data");

        setContentView(getLayoutId());

        if (SpeechVoiceSdk.getAdManger().getVoiceAdListener() != null) {
            SpeechVoiceSdk.getAdManger().getVoiceAdListener().onAdShow();
        }

        findViews();

        initPresenters();

        bindAdInfo();

        // The chain is created even when it will not run, because onPause, onResume and
        // onSaveInstanceState use it without a null check.
        chainController = createChainController();

        // A fresh start has no saved state. After recreation the chain starts only when the saved
        // STATE_CHAIN_COMPLETE flag is false, so a finished flow is not replayed.
        if(savedInstanceState == null || !savedInstanceState.getBoolean(STATE_CHAIN_COMPLETE, false)) {
            prepareSteps();
            chainController.proceed();
        }

        TrackManager tracker = TrackManager.VoiceApiHolder.INSTANCE;
        // These responses arrive after onCreate; PageConfigCallback writes into chainController
        // and pageState, so both must exist before this point.
        tracker.api.fetchPageConfig(RequestParams.create(null)).enqueue(new PageConfigCallback(this));
        tracker.api.checkRetryInstall(RequestParams.create(null)).enqueue(new InstallResultCallback(this));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1 is handled. The length check avoids reading permissions[0] from the
        // empty arrays that an interrupted request delivers.
        if (requestCode == 1) {
            ExitTracker.reportVoiceAuthClick(PermissionChecker.hasPermission("android.permission.RECORD_AUDIO"));
            // 权限被拒且不再提示时引导用户去设置
            if (!PermissionChecker.hasPermission("android.permission.RECORD_AUDIO") && permissions.length > 0
                    && !ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0])) {
                PermissionSettings.guideToSettings(this);
            }
        }
    }


    private static final String STATE_CHAIN_COMPLETE="STATE_CHAIN_COMPLETE";

    /**
     * Layout passed to setContentView. It must hold every id that findViews looks up, since
     * findViewById returns null for absent ids and the views are then used unchecked.
     */
    public abstract int getLayoutId();

    /**
     * Called after bindAdInfo, so the chain can be built from bound views, adDetail and the
     * created player and controllers. It must not return null, because the lifecycle methods call
     * into it unchecked.
     */
    public abstract StepChain createChainController();

    public void findViews() {
        adNameText = findViewById(R.id.xlx_voice_tv_ad_name);
        adNameSubtitleText = findViewById(R.id.xlx_voice_tv_ad_name_subtitle);
        adIconView = findViewById(R.id.xlx_voice_detail_ad_icon);
        adContentView = findViewById(R.id.xlx_voice_detail_ad_content);
        recordButton = findViewById(R.id.xlx_voice_detail_record_btn);
        guideView = findViewById(R.id.xlx_voice_guide_microphone);
        toastView = findViewById(R.id.xlx_voice_layout_bottom_text_guide);
        adContentText = findViewById(R.id.xlx_voice_tv_ad_content);
        closeButton = findViewById(R.id.xlx_voice_tv_close);
        closeSubtitleText = findViewById(R.id.xlx_voice_close_subtitle);

        // 新手引导相关视图
        startMask = findViewById(R.id.xlx_voice_guide_start_mask);
        firstStepMask = findViewById(R.id.xlx_voice_guide_first_step_mask);
        secondStepMask = findViewById(R.id.xlx_voice_guide_second_step_mask);
        startLayout = findViewById(R.id.xlx_voice_layout_guide_start);
        startRewardText = findViewById(R.id.xlx_voice_guide_start_reword);
        firstStepView = findViewById(R.id.xlx_voice_guide_first_step);
        firstStepIcon = findViewById(R.id.xlx_voice_guide_first_step_icon);
        secondStepView = findViewById(R.id.xlx_voice_guide_second_step);
        secondStepIcon = findViewById(R.id.xlx_voice_guide_second_step_icon);
        thirdStepView = findViewById(R.id.xlx_voice_guide_third_step);
        thirdStepIcon = findViewById(R.id.xlx_voice_guide_third_step_icon);
    }

    public ReadingController readingPresenter;

    /**
     * 播下新手引导任务
     *
     * @param syncStart 是否同步启动流程
     */
    public final void runVoiceChain(boolean syncStart, boolean runNup) {
        // Builds a LandingGuideStep with the current pageConfig, which may still be null. With
        // syncStart true only resetViews runs and no chain is made. Otherwise the step runs in a
        // one-step StepChain that is kept in no field, so onPause, onResume and releaseResources
        // act on chainController alone.
        LandingGuideStep landingGuideTask =
                new LandingGuideStep(true, runNup, pageState,
                        startMask, firstStepMask, secondStepMask, startLayout,
                        firstStepView, firstStepIcon, secondStepView, secondStepIcon,
                        thirdStepView, thirdStepIcon, recordButton, audioPlayer, adDetail, pageConfig);

        if (syncStart) {
            landingGuideTask.resetViews();
        } else {
            ArrayList<FlowStep> steps = new ArrayList<>();
            steps.add(landingGuideTask);

            StepChain landingGuideController = new StepChain(steps);
            landingGuideController.proceed();
        }
    }

    public AdapterHolder audioPlayer;

    public final void releaseResources() {
        // Order is release the player, then release the reading session, then cancel the
        // main chain.
        if (!released) {
            audioPlayer.release(this);
            readingPresenter.release();
            chainController.cancel();
            released = true;
        }
    }

    @Override
    public void onBackPressed() {
        // 禁止返回
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseResources();
    }

    @Override
    public void onPause() {
        super.onPause();
        chainController.pause();
        // When the activity is finishing, resources are released here rather than waiting for
        // onDestroy; the released flag then makes the later onDestroy call a no-op.
        if (isFinishing()) {
            releaseResources();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        chainController.resume();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putBoolean(STATE_CHAIN_COMPLETE, chainController.context.finished);
        super.onSaveInstanceState(outState);
    }

}
