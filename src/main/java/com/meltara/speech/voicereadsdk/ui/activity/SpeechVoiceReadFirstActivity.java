/*
 * Builds the read-first voice ad page, which runs a reading section and then a
 * broadcast-and-download section. When adDetail.readFirstSloganForce is set, createChainController
 * first adds the reading steps: bounce tip, background fade, scale-in, entry animation, landing
 * guide and reading page. It always adds the bottom-layout, intro-list and web-landing steps.
 * bindAdInfo computes the strings and timings those steps receive, so it must run before
 * createChainController. The chain reports an OverPageResult through its context listener to
 * bindButtonAction, which starts a pulse or shake effect. The download listener stops that effect
 * on the first progress callback and relabels the button from the chain's stored result. onDestroy
 * detaches the listener and stops any effect still running.
 */
package com.meltara.speech.voicereadsdk.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.meltara.speech.adapter.PosterAdapter;
import com.meltara.speech.detail.VoiceAdDetailActivity;
import com.meltara.speech.util.AdClickHelper;
import com.meltara.speech.util.AdTipBinder;
import com.meltara.speech.util.ClickListener;
import com.meltara.speech.util.DownloadTask;
import com.meltara.speech.util.ImageLoader;
import com.meltara.speech.util.IndicatorBinder;
import com.meltara.speech.util.RetryInstallHelper;
import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.resp.OverPageResult;
import com.meltara.speech.voicereadsdk.bean.resp.RetryInstallResult;
import com.meltara.speech.voicereadsdk.ui.widget.DownloadButton;
import com.meltara.speech.voicereadsdk.ui.widget.RotateCardView;
import com.meltara.speech.voicereadsdk.ui.widget.XfermodeTextView;
import com.meltara.speech.voicereadsdk.ui.widget.XzVoiceRoundImageView;
import com.meltara.speech.voicereadsdk.ui.widget.indicator.PageIndicatorView;

import app.player.ActionFactory;
import app.effect.ViewEffects;
import app.flow.FlowStep;
import app.flow.StepChain;
import app.voice.page.BounceTipStep;
import app.voice.page.EntryAnimationStep;
import app.voice.page.FadeInStep;
import app.voice.page.IntroListLayout;
import app.voice.page.LandingGuideStep;
import app.voice.page.ScaleInAnimation;
import app.voice.page.ShowViewsStep;
import app.voice.page.VoiceReadingPage;
import app.voice.page.WebLandingStep;

import java.util.ArrayList;
import java.util.List;

public class SpeechVoiceReadFirstActivity extends VoiceAdDetailActivity {
    public static final int UNSET_VALUE = 0;

    public ConstraintLayout packageView; // 点击外边打开浏览器区域
    public RotateCardView posterCard; // 广告海报卡片，用来圆角
    public RecyclerView posterRecycler; // 广告海报
    public ImageView backgroundImage; // 背景
    public ImageView adTagImage; // 广告打标
    public LinearLayout adInfoLayout; // 广告信息布局
    public XzVoiceRoundImageView adIconView4; // 广告icon
    public TextView adNameSuffixText; // 广告名称后缀
    public TextView adNameText4; // 广告文案名称
    public XfermodeTextView adContentText4; // 广告文案
    public LinearLayout readLayout; // 朗读信息布局
    public TextView adTipText; // 语音朗读
    public LinearLayout countDownLayout; // 倒计时布局
    public TextView countDownText; // 倒计时
    public TextView closeCountDownText; // 关闭倒计时

    public View bottomLayout; // 底部布局
    public TextView bottomIntroduceText; // 语音播报
    public ImageView bottomAppIcon; // 图标
    public TextView bottomAppNameText; // 应用名字
    public TextView bottomAppDescText; // 应用描述
    public DownloadButton downloadButton; // 下载按钮

    public PosterAdapter posterAdapter; // 广告组件的适配器

    // 滑动提示
    public View sloganGuideView; // 滑动提示
    public ImageView sloganGuideLeft;
    public ImageView sloganGuideContent;
    public ImageView sloganGuideRight;

    /**
     * These derived values are written only in bindAdInfo and read in createChainController. If
     * adDetail was null they keep their defaults of null or 0.
     */
    public String delayText; // 延迟文案
    public String quotedAdName; // 引用广告名称，即【广告名称】
    public int introduceDuration; // 播音时长
    public int closeTime; // 关闭时间
    public int showClose; // 是否显示关闭
    /**
     * Holds the last entry of packetImgList. It stays null when that list is empty or null.
     */
    public String lastPosterUrl;
    public ImageView gestureImage; // 手势图片

    // 指示器
    public PageIndicatorView pageIndicator;

    // 下载任务
    public DownloadTask downloader;
    public DownloadTask.TaskListener downloadListener;
    /**
     * Holds the effect started by bindButtonAction. It is stopped and cleared on the first
     * download progress callback or in onDestroy.
     */
    public ViewEffects.Effect pendingClickAction;

    @Override
    public StepChain createChainController() {
        List<FlowStep> steps = new ArrayList<>();

        // When this flag is false the chain skips the whole reading section and starts directly at
        // ShowViewsStep.
        if (adDetail.readFirstSloganForce) {
            steps.add(new BounceTipStep(this, adInfoLayout, sloganGuideView,
                    sloganGuideLeft, sloganGuideContent, sloganGuideRight,
                    ActionFactory.getInstance(), adDetail.audio));
            steps.add(new FadeInStep(backgroundImage));
            steps.add(new ScaleInAnimation(adInfoLayout, adContentText, adTagImage));
            steps.add(new EntryAnimationStep(readLayout, recordButton, adTipText,
                    closeSubtitleText, closeButton, adDetail.showClose, adDetail.delaySecondClose, adDetail));
            steps.add(new LandingGuideStep(false, false,
                    pageState, startMask, firstStepMask, secondStepMask,
                    startLayout, firstStepView, firstStepIcon,
                    secondStepView, secondStepIcon, thirdStepView, thirdStepIcon,
                    recordButton, audioPlayer, adDetail, pageConfig));
            steps.add(new VoiceReadingPage(this, adDetail,
                    readingPresenter, adContentText4, adContentText,
                    recordButton, adTipText, closeButton, pageState));
        }

        // 进入播报流程
        steps.add(new ShowViewsStep(bottomLayout));
        // Receives delayText, quotedAdName, introduceDuration, showClose and closeTime, all
        // computed in bindAdInfo.
        steps.add(new IntroListLayout(posterRecycler, countDownText, closeCountDownText,
                bottomIntroduceText, delayText, quotedAdName, introduceDuration, showClose, closeTime,
                adDetail.advertVoiceIntroduce.infoList, posterAdapter,
                audioPlayer, volumeController, adDetail.advertVoiceIntroduce.audio,
                posterCard, backgroundImage, adInfoLayout, readLayout, adContentText4,
                closeButton, closeSubtitleText, countDownLayout, packageView));

        // 进入落地流程
        steps.add(new WebLandingStep(this, adDetail, backgroundImage, lastPosterUrl));

        StepChain chain = new StepChain(steps);
        // Any OverPageResult the chain reports through context.listener is passed to
        // bindButtonAction to start the matching button effect.
        chain.context.listener = this::bindButtonAction;
        return chain;
    }

    @Override
    public void bindAdInfo() {
        super.bindAdInfo();

        // When adDetail is null nothing is bound, and posterAdapter and the derived fields stay
        // unset.
        if (adDetail != null) {
            posterAdapter = new PosterAdapter();
            posterRecycler.setAdapter(posterAdapter);
            posterAdapter.setImageUrls(adDetail.packetImgList);
            pageIndicator.setCount(posterAdapter.imageUrls.size());

            try {
                // With three images this reads index 2. An empty list gives index -1 and a null
                // list a NullPointerException, and the catch block swallows either one so
                // lastPosterUrl stays null.
                lastPosterUrl = adDetail.packetImgList.get(adDetail.packetImgList.size() - 1);
            } catch (Throwable ignored) {

            }

            adNameText4.setText(String.format("【%s】", adDetail.adName.trim()));
            adNameSuffixText.setText(adDetail.adNameSuffix);
            adContentText4.setText("\"" + adDetail.adContent + "\"");
            ImageLoader.getInstance().loadImage(this, adDetail.iconUrl, adIconView4);
            AdTipBinder.bind(adTipText, adDetail, "tip_waiting");

            bottomAppNameText.setText(adDetail.adName);
            // Unlike the quoted content at the top, the bottom description uses curly quotes with
            // padding spaces.
            bottomAppDescText.setText(String.format("“ %s ”", adDetail.adContent));
            ImageLoader.getInstance().loadImage(this, adDetail.iconUrl, bottomAppIcon);
            downloadButton.setText(adDetail.landingBackShow.downloadText);

            // The untrimmed name is placed in brackets between the left and right delay texts, so
            // "A", "B" and "C" give "A【B】C".
            delayText = adDetail.advertVoiceIntroduce.delayTextLeft + "【" + adDetail.adName + "】"
                    + adDetail.advertVoiceIntroduce.delayTextRight;
            quotedAdName = "【" + adDetail.adName + "】";
            // Seconds are converted to milliseconds and the cast truncates any fraction, so 1.5
            // gives 1500.
            introduceDuration = (int) (adDetail.advertVoiceIntroduce.duration * 1000);
            // Close timing and visibility come from the read-first settings of adDetail.
            closeTime = adDetail.readFirstShowCloseTime;
            showClose = adDetail.readFirstShowClose;
        }
    }

    /**
     * Button type 1 pulses the download button. Type 2 first makes the gesture image visible and
     * then shakes it. Any other type leaves pendingClickAction unchanged.
     */
    private void bindButtonAction(OverPageResult result) {
        if (result.getButtonType() == 1) {
            // 下载抖动动画
            pendingClickAction = ViewEffects.pulse(downloadButton);
        } else if (result.getButtonType() == 2) {
            // 展示手势动画
            gestureImage.setVisibility(View.VISIBLE);
            pendingClickAction = ViewEffects.shake(gestureImage);
        }
    }

    @Override
    public void handleInstallResult(RetryInstallResult result) {
        // Delegates the retry-install prompt to RetryInstallHelper, which shows it through
        // toastView.
        RetryInstallHelper.showPrompt(this, result, toastView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.xlx_voice_activity_read_first;
    }

    @Override
    public void prepareSteps() {
        // Hides the views that the steps reveal later. The close button is set GONE, so it takes
        // no layout space until shown.
        backgroundImage.setVisibility(View.INVISIBLE);
        posterCard.setVisibility(View.INVISIBLE);

        adInfoLayout.setVisibility(View.INVISIBLE);
        adContentText4.setVisibility(View.INVISIBLE);
        adTagImage.setVisibility(View.INVISIBLE);
        readLayout.setVisibility(View.INVISIBLE);

        closeSubtitleText.setVisibility(View.INVISIBLE);
        closeButton.setVisibility(View.GONE);
        countDownLayout.setVisibility(View.INVISIBLE);

        toastView.setVisibility(View.INVISIBLE);

        guideView.setVisibility(View.INVISIBLE);
        bottomLayout.setVisibility(View.INVISIBLE);
        adContentText.setVisibility(View.INVISIBLE);
    }

    @Override
    public void initPresenters() {
        super.initPresenters();

        // Fetches the download task for this ad's id, log id and package name, so adDetail must be
        // non-null here.
        downloader = DownloadTask.getOrCreate(this, adDetail.adId, adDetail.logId, adDetail.packageName);
        // The listener is kept in a field so that onDestroy can remove this same instance.
        downloader.addListener(downloadListener = new DownloadTask.TaskListener() {
            @Override
            public void onComplete() {
                // Uses the button message from the chain's stored OverPageResult, or the fixed
                // install label when no result has been stored yet.
                OverPageResult overPageResult = chainController.context.overPageResult;
                downloadButton.setText(overPageResult != null ? overPageResult.getButtonMsg() : "安装");
            }

            @Override
            public void onProgress(int progress) {
                // The first progress update stops the attention effect. Clearing the field makes
                // later progress calls skip this block.
                if (pendingClickAction != null) {
                    pendingClickAction.stop();
                    pendingClickAction = null;
                }

                downloadButton.setProgress(progress);
            }

            @Override
            public void onInstalled(String packageName) {
                // Same labelling rule as onComplete, with a fixed open label as the fallback.
                OverPageResult overPageResult = chainController.context.overPageResult;
                downloadButton.setText(overPageResult != null ? overPageResult.getButtonMsg() : "打开");
            }
        });

        downloadButton.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                // Passes the current OverPageResult, which may be null, along with the task,
                // adDetail, a true flag and the landing download click event name.
                AdClickHelper.downloadApp(SpeechVoiceReadFirstActivity.this, downloader,
                        chainController.context.overPageResult, adDetail, true, "landing_download_click");
            }
        });
    }

    @Override
    public void findViews() {
        super.findViews();

        packageView = findViewById(R.id.xlx_voice_package_view);
        posterCard = findViewById(R.id.xlx_voice_cd_ad_poster);
        posterRecycler = findViewById(R.id.xlx_voice_vp_ad_poster);
        backgroundImage = findViewById(R.id.xlx_voice_iv_bg);
        adTagImage = findViewById(R.id.xlx_voice_ad_tag);
        adInfoLayout = findViewById(R.id.xlx_voice_cl_ad_info);
        adIconView4 = findViewById(R.id.xlx_voice_detail_ad_icon);
        adNameSuffixText = findViewById(R.id.xlx_voice_tv_ad_name_subtitle);
        adNameText4 = findViewById(R.id.xlx_voice_tv_ad_name);
        adContentText4 = findViewById(R.id.xlx_voice_detail_ad_content);
        readLayout = findViewById(R.id.xlx_voice_layout_read);
        adTipText = findViewById(R.id.xlx_voice_detail_ad_tip);
        countDownLayout = findViewById(R.id.xlx_voice_ll_count_down);
        countDownText = findViewById(R.id.xlx_voice_tv_count_down);
        closeCountDownText = findViewById(R.id.xlx_voice_tv_count_down_close);

        sloganGuideView = findViewById(R.id.xlx_voice_slogan_guide);
        sloganGuideLeft = findViewById(R.id.xlx_voice_iv_slogan_guide_left);
        sloganGuideContent = findViewById(R.id.xlx_voice_iv_slogan_guide_content);
        sloganGuideRight = findViewById(R.id.xlx_voice_iv_slogan_guide_right);

        bottomLayout = findViewById(R.id.xlx_voice_layout_bottom);
        bottomIntroduceText = findViewById(R.id.xlx_voice_tv_bottom_introduce);
        bottomAppIcon = findViewById(R.id.xlx_voice_bottom_app_icon);
        bottomAppNameText = findViewById(R.id.xlx_voice_tv_bottom_app_name);
        bottomAppDescText = findViewById(R.id.xlx_voice_tv_bottom_app_desc);
        downloadButton = findViewById(R.id.xlx_voice_download_button);
        gestureImage = findViewById(R.id.xlx_voice_iv_gesture);

        // 指示器
        pageIndicator = findViewById(R.id.xlx_voice_indicator_view);
        // Unlike the question page, the indicator here is always bound with true instead of
        // adDetail.packetSwitch.
        IndicatorBinder.bind(this, posterRecycler, pageIndicator, true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Detach the listener so download callbacks no longer touch this activity's views after it
        // is destroyed, and stop a pulse or shake still running.
        downloader.removeListener(downloadListener);
        if (pendingClickAction != null) {
            pendingClickAction.stop();
            pendingClickAction = null;
        }
    }
}
