/*
 * Hosts a voice ad page that plays an audio introduction before the reading step. initPresenters
 * creates the WebPageLauncher and registers this activity on the Senduobus bus, findViews binds
 * the layout views, bindAdInfo fills them from adDetail, and prepareSteps hides the views that the
 * steps use. createChainController then builds a StepChain from an ordered list: a slogan bounce
 * tip with audio, the intro broadcast over the poster carousel, the reading entry and landing
 * guide, the speech page and finally landing navigation. The pause and resume hooks gate web-page
 * launches, and a "close_voice_activity" bus event finishes the page.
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
import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;
import com.meltara.speech.voicereadsdk.senduobus.Senduobus;
import com.meltara.speech.voicereadsdk.senduobus.Subscribe;
import com.meltara.speech.voicereadsdk.ui.widget.XfermodeTextView;
import com.meltara.speech.voicereadsdk.ui.widget.XzVoiceRoundImageView;
import com.meltara.speech.voicereadsdk.ui.widget.indicator.PageIndicatorView;

import app.flow.FlowStep;
import app.flow.StepChain;
import app.voice.page.BounceTipStep;
import app.voice.page.EntryAnimationStep;
import app.voice.page.FadeInPairAnimation;
import app.voice.page.HideViewsStep;
import app.voice.page.IntroBroadcastPage;
import app.voice.page.LandingGuideStep;
import app.voice.page.LandingNavigateStep;
import app.voice.page.ScaleInAnimation;
import app.voice.page.SpeechAdPage;

import app.player.ActionFactory;

import java.util.ArrayList;
import java.util.List;

public class SpeechVoicePlayFirstActivity extends VoiceAdDetailActivity {

    /**
     * Root view handed to WebPageLauncher, and the view whose animation is cleared before the
     * bus-driven finish.
     */
    public View rootLayout;

    /**
     * Ad name and icon block, passed to three steps in turn: BounceTipStep, HideViewsStep and
     * ScaleInAnimation.
     */
    public View adInfoLayout;

    public XzVoiceRoundImageView adIconView2;
    public TextView adNameText2;
    public TextView adNameSubtitleText2;

    public XfermodeTextView adQuoteText;
    public TextView adContentText2;
    public ImageView posterMaskImage;
    public TextView closeOrSkipText;

    public View sloganGuideLayout;
    public ImageView sloganGuideLeft;
    public ImageView sloganGuideContent;
    public ImageView sloganGuideRight;

    public TextView adTipText;
    public ImageView readSuccessImage;

    public View readLayout;
    public View posterCard;
    public TextView voiceIntroduceText;
    public RecyclerView posterRecycler;
    public PageIndicatorView indicatorView;
    public TextView countDownText;
    public ImageView bgImage;
    public View adTagView;
    /**
     * Created in bindAdInfo and passed to IntroBroadcastPage, so createChainController needs
     * bindAdInfo to have run first, or it passes null.
     */
    public PosterAdapter posterAdapter;
    /**
     * Created in initPresenters and shared by the lifecycle hooks, SpeechAdPage and
     * LandingNavigateStep.
     */
    public WebPageLauncher webPageLauncher;

    @Override
    public void initPresenters() {
        super.initPresenters();
        webPageLauncher = new WebPageLauncher(this, rootLayout);

        // Registration pairs with the unregister call in onDestroy; onEvent gets bus events only
        // while registered.
        Senduobus.getDefault().register(this);
    }


    @Override
    public int getLayoutId() {
        return R.layout.xlx_voice_activity_play_first;
    }

    @Override
    public void findViews() {
        super.findViews();
        rootLayout = findViewById(R.id.xlx_voice_root_layout);
        adInfoLayout = findViewById(R.id.xlx_voice_cl_ad_info);
        adIconView2 = findViewById(R.id.xlx_voice_detail_ad_icon);
        adNameText2 = findViewById(R.id.xlx_voice_tv_ad_name);
        adNameSubtitleText2 = findViewById(R.id.xlx_voice_tv_ad_name_subtitle);
        countDownText = findViewById(R.id.xlx_voice_tv_count_down);
        closeOrSkipText = findViewById(R.id.xlx_voice_tv_close_or_skip);
        voiceIntroduceText = findViewById(R.id.xlx_voice_tv_voice_introduce);
        posterRecycler = findViewById(R.id.xlx_voice_vp_ad_poster);
        posterCard = findViewById(R.id.xlx_voice_cd_ad_poster);
        adTagView = findViewById(R.id.xlx_voice_ad_tag);
        readLayout = findViewById(R.id.xlx_voice_layout_read);
        voiceIntroduceText = findViewById(R.id.xlx_voice_tv_voice_introduce);
        bgImage = findViewById(R.id.xlx_voice_iv_bg);
        adQuoteText = findViewById(R.id.xlx_voice_detail_ad_content);
        adContentText2 = findViewById(R.id.xlx_voice_tv_ad_content);
        posterMaskImage = findViewById(R.id.xlx_voice_detail_ad_poster_mask);
        adTipText = findViewById(R.id.xlx_voice_detail_ad_tip);
        readSuccessImage = findViewById(R.id.xlx_voice_iv_read_success);
        sloganGuideLayout = findViewById(R.id.xlx_voice_slogan_guide);
        sloganGuideLeft = findViewById(R.id.xlx_voice_iv_slogan_guide_left);
        sloganGuideContent = findViewById(R.id.xlx_voice_iv_slogan_guide_content);
        sloganGuideRight = findViewById(R.id.xlx_voice_iv_slogan_guide_right);
        indicatorView = findViewById(R.id.xlx_voice_indicator_view);

        // Reads adDetail.packetSwitch, so adDetail must already be set when findViews runs.
        IndicatorBinder.bind(this, posterRecycler, indicatorView, adDetail.packetSwitch);
    }

    @Override
    public void bindAdInfo() {
        super.bindAdInfo();
        ImageLoader.getInstance().loadImage(this, R.drawable.xlx_voice_red_packet_poster_bg, bgImage);
        // The name is trimmed and put in brackets, so " Foo " shows as "【Foo】"; a null adName
        // throws here.
        adNameText2.setText(String.format("【%s】", adDetail.adName.trim()));
        adNameSubtitleText2.setText(adDetail.adNameSuffix);
        // The content is wrapped in straight double quotes, e.g. Hi becomes "Hi".
        adQuoteText.setText("\"" + adDetail.adContent + "\"");
        ImageLoader.getInstance().loadImage(this, adDetail.iconUrl, adIconView2);

        AdTipBinder.bind(adTipText, adDetail, "tip_waiting");

        posterAdapter = new PosterAdapter();
        posterRecycler.setAdapter(posterAdapter);

        posterAdapter.setImageUrls(adDetail.packetImgList);
        // The indicator gets one page for each poster URL that the adapter holds after
        // setImageUrls.
        indicatorView.setCount(posterAdapter.imageUrls.size());

        // The size check keeps get(0) from failing when the ad has no poster images.
        if (posterAdapter.imageUrls.size() > 0) {
            // Preload the first poster image
            ImageLoader.getInstance().loadImage(this, posterAdapter.imageUrls.get(0));
        }

        // The countdown is made visible only when showTimeout is set; this method never hides it.
        if (adDetail.advertVoiceIntroduce.showTimeout) {
            countDownText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void prepareSteps() {
        // Hides each view that a later step in createChainController takes, so those steps start
        // from an unseen state.
        adContentText2.setVisibility(View.INVISIBLE);
        adQuoteText.setVisibility(View.INVISIBLE);
        posterCard.setVisibility(View.INVISIBLE);
        adTagView.setVisibility(View.INVISIBLE);
        readLayout.setVisibility(View.INVISIBLE);
        bgImage.setVisibility(View.INVISIBLE);
        sloganGuideLayout.setVisibility(View.INVISIBLE);

        closeSubtitleText.setVisibility(View.INVISIBLE);
        // The close button is set to GONE rather than INVISIBLE, so it also gives up its layout
        // space.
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
    public StepChain createChainController() {
        // When voicePlayTips is missing, both tip strings fall back to empty so the intro step
        // still receives non-null text.
        String tips = adDetail.voicePlayTips != null ? adDetail.voicePlayTips.getTips() : "";
        String tipsBold = adDetail.voicePlayTips != null ? adDetail.voicePlayTips.getTipsBold() : "";

        // The duration is scaled by 1000 and truncated to int, so 2.5 gives 2500 and 2.0005 gives
        // 2000.
        int duration = (int) (adDetail.advertVoiceIntroduce.duration * 1000);
        int showSkipAfter = adDetail.playFirstShowCloseTime;
        int skipMode = adDetail.playFirstShowClose;

        // Steps go into the list in the order the chain receives them; reordering changes which
        // views are shown or hidden when.
        List<FlowStep> steps = new ArrayList<>();
        steps.add(new BounceTipStep(this, adInfoLayout, sloganGuideLayout,
                sloganGuideLeft, sloganGuideContent, sloganGuideRight, audioPlayer,
                adDetail.audio));

        // adInfoLayout was just used by the bounce tip, and this step takes it again before the
        // background and poster fade in.
        steps.add(new HideViewsStep(adInfoLayout));

        steps.add(new FadeInPairAnimation(bgImage, posterCard));

        // The intro gets the poster adapter filled in bindAdInfo, the countdown and skip views,
        // and the skip mode and delay from adDetail.
        steps.add(new IntroBroadcastPage(posterRecycler, countDownText, closeOrSkipText,
                voiceIntroduceText, tips, tipsBold,
                duration, skipMode, showSkipAfter, adDetail.advertVoiceIntroduce.infoList,
                posterAdapter, ActionFactory.getInstance(), volumeController,
                adDetail.advertVoiceIntroduce.audio,
                adTagView, posterMaskImage
        ));

        // The ad info block comes back here together with the content text; the third argument is
        // passed as null.
        steps.add(new ScaleInAnimation(adInfoLayout, adContentText2, null));

        steps.add(new EntryAnimationStep(readLayout, recordButton, adTipText, closeSubtitleText,
                closeButton, adDetail.showClose, adDetail.delaySecondClose, adDetail));

        steps.add(new LandingGuideStep(false, false, pageState,
                startMask, firstStepMask, secondStepMask,
                startLayout, firstStepView, firstStepIcon, secondStepView, secondStepIcon, thirdStepView, thirdStepIcon,
                recordButton,
                audioPlayer, adDetail, pageConfig));

        steps.add(new SpeechAdPage(this, adDetail, readingPresenter,
                adQuoteText, adContentText2, recordButton, adTipText, closeButton,
                readSuccessImage, webPageLauncher, pageState));

        // Ends the chain with the same WebPageLauncher that the lifecycle hooks manage.
        steps.add(new LandingNavigateStep(this, adDetail, webPageLauncher));

        return new StepChain(steps);
    }

    @Override
    public void onPause() {
        super.onPause();
        // While the activity is paused the launcher is flagged to block, and onResume clears the
        // flag.
        webPageLauncher.blockOnAndroidQ = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        webPageLauncher.blockOnAndroidQ = false;
        // A launch that was blocked during the pause is retried as soon as the page is visible
        // again.
        if (webPageLauncher.launchBlocked) {
            webPageLauncher.openWebPage(adDetail, true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initPresenters.
        Senduobus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(EventBusEntity entity) {
        // Any other bus message is ignored, so only this exact string closes the page.
        if (!TextUtils.equals(entity.msg, "close_voice_activity")) {
            return;
        }
        // Stops any animation still running on the root view before the activity finishes.
        rootLayout.clearAnimation();
        finish();
    }
}
