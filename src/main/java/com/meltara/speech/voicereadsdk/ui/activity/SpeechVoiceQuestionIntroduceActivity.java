/*
 * Builds the question-style voice ad page on top of VoiceAdDetailActivity. findViews looks up the
 * views and binds the page indicator using adDetail.packetSwitch, so adDetail must already be
 * loaded. bindAdInfo then fills those views from adDetail, prepareSteps hides them, and
 * createChainController hands a StepChain the steps that reveal and drive them: bounce tip, hide
 * info, fade in, broadcast page, question step. initPresenters creates the WebPageLauncher that
 * onPause and onResume toggle, and registers the activity on the Senduobus bus, which onDestroy
 * undoes. onEvent closes the page when the bus delivers the close message.
 */
package com.meltara.speech.voicereadsdk.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meltara.speech.adapter.PosterAdapter;
import com.meltara.speech.detail.VoiceAdDetailActivity;
import com.meltara.speech.launcher.WebPageLauncher;
import com.meltara.speech.util.AdTipBinder;
import com.meltara.speech.util.ImageLoader;
import com.meltara.speech.util.IndicatorBinder;
import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.EventBusEntity;
import com.meltara.speech.voicereadsdk.senduobus.Senduobus;
import com.meltara.speech.voicereadsdk.senduobus.Subscribe;
import com.meltara.speech.voicereadsdk.ui.widget.XfermodeTextView;
import com.meltara.speech.voicereadsdk.ui.widget.XzVoiceRoundImageView;
import com.meltara.speech.voicereadsdk.ui.widget.indicator.PageIndicatorView;

import app.player.ActionFactory;
import app.flow.FlowStep;
import app.flow.StepChain;
import app.voice.page.BounceTipStep;
import app.voice.page.FadeInPairAnimation;
import app.voice.page.HideViewsStep;
import app.voice.page.IntroBroadcastPage;
import app.voice.page.VoiceQuestionStep;

import java.util.ArrayList;
import java.util.List;

public class SpeechVoiceQuestionIntroduceActivity extends VoiceAdDetailActivity {
    public static final int UNSET_VALUE = 0;

    public View rootView; // 根布局，即 layout 最外层
    public View adInfoLayout; // 广告信息布局
    public XzVoiceRoundImageView adIconView3; // 广告icon
    public TextView adNameText3; // 广告名称
    public TextView adNameSuffixText; // 广告名称后缀
    public RecyclerView posterRecycler; // 广告海报
    public TextView countDownText; // 倒计时
    public TextView closeOrSkipText; // 关闭 或者 跳过
    public View posterCard; // 广告海报卡片，用来圆角
    public View adTagView; // 广告打标
    public View readLayout; // 朗读信息布局
    public TextView voiceIntroduceText; // 语音播报文字
    public ImageView backgroundImage; // 背景
    public XfermodeTextView adContentText3; // 广告文案
    public TextView adContentTipText; // 广告文案提示
    public ImageView posterMask; // 广告海报遮罩，用来圆角

    public TextView adTipText; // 朗读位于广告提示

    // 滑动提示
    public View sloganGuideView; // 滑动提示
    public ImageView sloganGuideLeft;
    public ImageView sloganGuideContent;
    public ImageView sloganGuideRight;

    // 指示器
    public PageIndicatorView pageIndicator;

    public WebPageLauncher webPageLauncher; // 网页加载器的逻辑层
    public PosterAdapter posterAdapter; // 广告组件的适配器

    @Override
    public void bindAdInfo() {
        super.bindAdInfo();
        // The trimmed name is wrapped in 【】 brackets, so " Foo " is shown as "【Foo】".
        adNameText3.setText(String.format("【%s】", adDetail.adName.trim()));
        adNameSuffixText.setText(adDetail.adNameSuffix);
        // The ad copy is wrapped in straight double quotes, so abc is shown as "abc".
        adContentText3.setText("\"" + adDetail.adContent + "\"");

        // 绑定广告icon
        ImageLoader.getInstance().loadImage(this, adDetail.iconUrl, adIconView3);

        // 加载广告提示文案
        AdTipBinder.bind(adTipText, adDetail, "tip_waiting");

        // 加载广告海报
        posterAdapter = new PosterAdapter();
        // The adapter is attached before its URLs are set. The indicator count is then read from
        // the adapter's own list, so it always matches what the adapter holds.
        posterRecycler.setAdapter(posterAdapter);
        posterAdapter.setImageUrls(adDetail.packetImgList);
        pageIndicator.setCount(posterAdapter.imageUrls.size());

        // Requests the first poster image with no target view. The size check keeps an empty list
        // from reaching get(0).
        if (posterAdapter.imageUrls.size() > 0) {
            String url = posterAdapter.imageUrls.get(0);
            ImageLoader.getInstance().loadImage(this, url);
        }

        // 将倒计时显示出来
        if (adDetail.advertVoiceIntroduce.showTimeout) {
            countDownText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The flag stays raised for as long as the activity is paused and is lowered again in
        // onResume.
        webPageLauncher.blockOnAndroidQ = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before the retry below, so the replayed openWebPage call runs with
        // blocking off.
        webPageLauncher.blockOnAndroidQ = false;
        // 暂停期间未能执行的跳转在恢复时补上
        if (webPageLauncher.launchBlocked) {
            webPageLauncher.openWebPage(adDetail, true);
        }
    }

    @Override
    public StepChain createChainController() {
        // Both tips default to empty strings when adDetail has no voicePlayTips object.
        String voicePlayTips = "";
        String voicePlayTipsBold = "";
        if (adDetail.voicePlayTips != null) {
            voicePlayTips = adDetail.voicePlayTips.getTips();
            voicePlayTipsBold = adDetail.voicePlayTips.getTipsBold();
        }

        // Seconds are converted to milliseconds and the cast truncates, so 2.5 gives 2500 and
        // 2.0009 gives 2000.
        int duration = (int) (adDetail.advertVoiceIntroduce.duration * 1000);
        // Skip timing and skip mode come from the play-first settings of adDetail.
        int showSkipAfter = adDetail.playFirstShowCloseTime;
        int skipMode = adDetail.playFirstShowClose;

        // Steps are handed to StepChain in the order they are added here.
        List<FlowStep> steps = new ArrayList<>();
        steps.add(new BounceTipStep(this,
                adInfoLayout,
                sloganGuideView,
                sloganGuideLeft,
                sloganGuideContent,
                sloganGuideRight,
                audioPlayer, adDetail.audio));


        // Hides the ad info block that the tip step worked with. This happens before the
        // background and poster card, which prepareSteps left INVISIBLE, are faded in together.
        steps.add(new HideViewsStep(adInfoLayout));
        steps.add(new FadeInPairAnimation(backgroundImage, posterCard));

        // The broadcast page gets the millisecond duration, both tip strings, the skip settings
        // and the adapter filled in bindAdInfo. For this reason bindAdInfo must run before this
        // method.
        steps.add(new IntroBroadcastPage(posterRecycler,
                countDownText, closeOrSkipText, voiceIntroduceText,
                voicePlayTips, voicePlayTipsBold, duration, skipMode,
                showSkipAfter, adDetail.advertVoiceIntroduce.infoList,
                posterAdapter, ActionFactory.getInstance(), volumeController,
                adDetail.advertVoiceIntroduce.audio, adTagView, posterMask));

        steps.add(new VoiceQuestionStep(this, adDetail));

        return new StepChain(steps);
    }

    @Override
    public int getLayoutId() {
        return R.layout.xlx_voice_activity_question_introduce;
    }

    @Override
    public void prepareSteps() {
        // Hides every view that a later step reveals. The close button is set GONE rather than
        // INVISIBLE, so it takes no layout space until it is shown.
        adContentTipText.setVisibility(View.INVISIBLE);
        adContentText3.setVisibility(View.INVISIBLE);

        posterCard.setVisibility(View.INVISIBLE);
        adTagView.setVisibility(View.INVISIBLE);
        readLayout.setVisibility(View.INVISIBLE);
        backgroundImage.setVisibility(View.INVISIBLE);
        sloganGuideView.setVisibility(View.INVISIBLE);
        closeSubtitleText.setVisibility(View.INVISIBLE);
        closeButton.setVisibility(View.GONE);

        startMask.setVisibility(View.INVISIBLE);
        firstStepMask.setVisibility(View.INVISIBLE);
        secondStepMask.setVisibility(View.INVISIBLE);

        startLayout.setVisibility(View.INVISIBLE);
        firstStepView.setVisibility(View.INVISIBLE);
        secondStepView.setVisibility(View.INVISIBLE);
        thirdStepView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void initPresenters() {
        super.initPresenters();

        // Needs rootView from findViews. It must exist before onPause or onResume runs, since both
        // dereference it.
        webPageLauncher = new WebPageLauncher(this, rootView);
        // Registration is paired with the unregister call in onDestroy, so the activity stops
        // receiving onEvent once destroyed.
        Senduobus.getDefault().register(this);
    }

    @Override
    public void findViews() {
        super.findViews();
        rootView = findViewById(R.id.xlx_voice_root_layout);
        adInfoLayout = findViewById(R.id.xlx_voice_cl_ad_info);
        posterCard = findViewById(R.id.xlx_voice_cd_ad_poster);
        adIconView3 = findViewById(R.id.xlx_voice_detail_ad_icon);
        adNameText3 = findViewById(R.id.xlx_voice_tv_ad_name);
        adNameSuffixText = findViewById(R.id.xlx_voice_tv_ad_name_subtitle);
        countDownText = findViewById(R.id.xlx_voice_tv_count_down);
        closeOrSkipText = findViewById(R.id.xlx_voice_tv_close_or_skip);
        voiceIntroduceText = findViewById(R.id.xlx_voice_tv_voice_introduce);
        posterRecycler = findViewById(R.id.xlx_voice_vp_ad_poster);
        adTagView = findViewById(R.id.xlx_voice_ad_tag);
        readLayout = findViewById(R.id.xlx_voice_layout_read);
        backgroundImage = findViewById(R.id.xlx_voice_iv_bg);
        adContentText3 = findViewById(R.id.xlx_voice_detail_ad_content);
        adContentTipText = findViewById(R.id.xlx_voice_tv_ad_content);
        posterMask = findViewById(R.id.xlx_voice_detail_ad_poster_mask);

        adTipText = findViewById(R.id.xlx_voice_detail_ad_tip);

        ImageView readSuccessTextView = findViewById(R.id.xlx_voice_iv_read_success);

        // 滚动提示
        sloganGuideView = findViewById(R.id.xlx_voice_slogan_guide);
        sloganGuideLeft = findViewById(R.id.xlx_voice_iv_slogan_guide_left);
        sloganGuideContent = findViewById(R.id.xlx_voice_iv_slogan_guide_content);
        sloganGuideRight = findViewById(R.id.xlx_voice_iv_slogan_guide_right);

        // 指示器
        pageIndicator = findViewById(R.id.xlx_voice_indicator_view);
        // Reads adDetail.packetSwitch, which is why adDetail has to be set before findViews runs.
        IndicatorBinder.bind(this, posterRecycler, pageIndicator, adDetail.packetSwitch);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Senduobus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(EventBusEntity event) {
        // TextUtils.equals returns false for a null msg, so events without a message are ignored.
        if (TextUtils.equals(event.msg, "close_voice_activity")) {
            // Any animation running on the root layout is cleared before the activity finishes.
            rootView.clearAnimation();
            finish();
        }
    }
}
