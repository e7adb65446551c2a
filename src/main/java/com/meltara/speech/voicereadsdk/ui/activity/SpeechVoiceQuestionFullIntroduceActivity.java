/*
 * Plays an app introduction over a poster carousel and then asks a voice question. bindViews looks
 * up the views, builds a horizontal answer list backed by the shared answers list, and binds the
 * poster indicator. bindData then loads the posters, ad name, icons and question text. hideViews
 * hides the ad info, slogan, poster and bottom views. createPresenter chains a slogan bounce tip
 * with audio, hides the ad info, reveals the poster and bottom area, runs the timed intro
 * scroller, and ends with VoiceQuestionStep.
 */
package com.meltara.speech.voicereadsdk.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.flow.FlowStep;
import app.flow.StepChain;
import app.voice.page.AppIntroScroller;
import app.voice.page.BounceTipStep;
import app.voice.page.HideViewsStep;
import app.voice.page.VoiceQuestionStep;
import app.voice.page.ViewRevealStep;

import com.meltara.speech.adapter.PosterAdapter;
import com.meltara.speech.adapter.QuestionAdapter;
import com.meltara.speech.decoration.SpacingItemDecoration;
import com.meltara.speech.detail.BaseDetailActivity;
import com.meltara.speech.util.DimensionUtils;
import com.meltara.speech.util.ImageLoader;
import com.meltara.speech.util.IndicatorBinder;
import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.resp.AdvertQaAnswer;
import com.meltara.speech.voicereadsdk.ui.widget.XzVoiceRoundImageView;
import com.meltara.speech.voicereadsdk.ui.widget.indicator.PageIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class SpeechVoiceQuestionFullIntroduceActivity extends BaseDetailActivity {

    public View bottomLayout;

    public RecyclerView posterRecycler;
    public RecyclerView questionRecycler;

    public View adInfoLayout;

    public XzVoiceRoundImageView adIconView;
    public TextView adNameText;
    public TextView adNameSubtitleText;

    public View sloganGuideLayout;
    public ImageView sloganGuideLeft;
    public ImageView sloganGuideContent;
    public ImageView sloganGuideRight;

    public XzVoiceRoundImageView questionIconView;
    public TextView questionTitleText;
    public TextView questionSubtitleText;
    public TextView bottomIntroduceText;
    public TextView countDownText;
    public TextView countDownCloseText;

    public View posterCard;

    /**
     * Backing list for QuestionAdapter; the adapter is built on it in bindViews, it is filled in
     * place in bindData, and it is cleared in onDestroy.
     */
    public List<AdvertQaAnswer> answers = new ArrayList<>();

    public PosterAdapter posterAdapter;
    public QuestionAdapter answerAdapter;
    public PageIndicatorView indicatorView;

    @Override
    public int getLayoutId() {
        return R.layout.xlx_voice_activity_question_full_introduce;
    }

    @Override
    public View getInstallView() {
        // The ad name text is the view this page returns as its install view.
        return adNameText;
    }

    @Override
    public boolean needsRetryInstall() {
        return true;
    }

    @Override
    public boolean needsAdShowNotify() {
        return true;
    }

    @Override
    public boolean needsPageConfig() {
        return true;
    }

    @Override
    public void bindViews() {
        questionSubtitleText = findViewById(R.id.xlx_voice_tv_question_subtitle);
        bottomLayout = findViewById(R.id.xlx_voice_layout_bottom);
        questionIconView = findViewById(R.id.xlx_voice_iv_question_icon);
        questionTitleText = findViewById(R.id.xlx_voice_tv_question_title);
        countDownText = findViewById(R.id.xlx_voice_tv_count_down);
        countDownCloseText = findViewById(R.id.xlx_voice_tv_count_down_close);

        posterCard = findViewById(R.id.xlx_voice_cd_ad_poster);

        posterRecycler = findViewById(R.id.xlx_voice_vp_ad_poster);

        adInfoLayout = findViewById(R.id.xlx_voice_ll_ad_info);
        adIconView = findViewById(R.id.xlx_voice_detail_ad_icon);
        adNameText = findViewById(R.id.xlx_voice_tv_ad_name);
        adNameSubtitleText = findViewById(R.id.xlx_voice_tv_ad_name_subtitle);

        sloganGuideLayout = findViewById(R.id.xlx_voice_slogan_guide);
        sloganGuideLeft = findViewById(R.id.xlx_voice_iv_slogan_guide_left);
        sloganGuideContent = findViewById(R.id.xlx_voice_iv_slogan_guide_content);
        sloganGuideRight = findViewById(R.id.xlx_voice_iv_slogan_guide_right);

        bottomIntroduceText = findViewById(R.id.xlx_voice_tv_bottom_introduce);
        // Selected and focusable so the marquee text scrolls
        bottomIntroduceText.setSelected(true);
        bottomIntroduceText.setFocusable(true);
        questionRecycler = findViewById(R.id.xlx_voice_rv_question);
        // The adapter is built on the still-empty answers list; bindData fills that list later and
        // notifies the adapter.
        answerAdapter = new QuestionAdapter(answers);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        // Answers scroll sideways, and the 24 dp decoration spacing is the only non-zero value
        // given.
        manager.setOrientation(RecyclerView.HORIZONTAL);
        questionRecycler.setLayoutManager(manager);

        SpacingItemDecoration itemDecoration = new SpacingItemDecoration(
                DimensionUtils.dpToPx(24), 0, 0, 0, 0, 0);
        questionRecycler.removeItemDecoration(itemDecoration);
        questionRecycler.addItemDecoration(itemDecoration);

        indicatorView = findViewById(R.id.xlx_voice_indicator_view);
        // Uses adDetail.packetSwitch, so adDetail must already be set when bindViews runs.
        IndicatorBinder.bind(this, posterRecycler, indicatorView, adDetail.packetSwitch);
    }

    @Override
    public void bindData() {
        try {
            posterAdapter = new PosterAdapter();
            posterRecycler.setAdapter(posterAdapter);

            posterAdapter.setImageUrls(adDetail.packetImgList);
            // The indicator gets one page per poster URL that the adapter holds.
            indicatorView.setCount(posterAdapter.imageUrls.size());

            // The trimmed name is bracketed, so " Foo " shows as "【Foo】".
            adNameText.setText(String.format("【%s】", adDetail.adName.trim()));
            adNameSubtitleText.setText(adDetail.adNameSuffix);

            ImageLoader.getInstance().loadImage(this, adDetail.iconUrl, adIconView);
            // The same icon URL fills both the ad header icon and the question icon.
            ImageLoader.getInstance().loadImage(this, adDetail.iconUrl, questionIconView);

            // The countdown is made visible only when showTimeout is set.
            if (adDetail.advertVoiceIntroduce.showTimeout) {
                countDownText.setVisibility(View.VISIBLE);
            }

            // After the list is refilled in place, notifyDataSetChanged makes the adapter,
            // attached just above, show the new answers.
            questionRecycler.setAdapter(answerAdapter);
            answers.clear();
            answers.addAll(adDetail.advertQa.getAnswerList());
            answerAdapter.notifyDataSetChanged();

            questionTitleText.setText(adDetail.advertQa.getQuestion());
            // The subtitle shows the answer tip from advertQa, not a separate subtitle field.
            questionSubtitleText.setText(adDetail.advertQa.getQaAnswerTip());
        } catch (Throwable e) {
        }
    }

    @Override
    public void hideViews() {
        // Hides the views that later steps take (BounceTipStep gets the ad info and slogan views,
        // ViewRevealStep the poster card and bottom layout), so each one starts unseen.
        posterCard.setVisibility(View.INVISIBLE);
        adInfoLayout.setVisibility(View.INVISIBLE);
        sloganGuideLayout.setVisibility(View.INVISIBLE);
        bottomLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public StepChain createPresenter() {
        // Missing voicePlayTips falls back to empty tip strings.
        String tips = adDetail.voicePlayTips != null ? adDetail.voicePlayTips.getTips() : "";
        String tipsBold = adDetail.voicePlayTips != null ? adDetail.voicePlayTips.getTipsBold() : "";

        // The duration is scaled by 1000 and truncated to int, so 1.5 gives 1500.
        int duration = (int) (adDetail.advertVoiceIntroduce.duration * 1000);
        int showSkipAfter = adDetail.playFirstShowCloseTime;
        int skipMode = adDetail.playFirstShowClose;

        List<FlowStep> steps = new ArrayList<>();

        steps.add(new BounceTipStep(this, adInfoLayout, sloganGuideLayout,
                sloganGuideLeft,
                sloganGuideContent,
                sloganGuideRight,
                audioPlayer, adDetail.audio));

        // The ad info block, just used by the bounce tip, is handed on to HideViewsStep before the
        // poster area is revealed.
        steps.add(new HideViewsStep(adInfoLayout));

        steps.add(new ViewRevealStep(posterCard, bottomLayout));

        // The scroller gets the poster adapter from bindData, the countdown and close texts, the
        // marquee intro text, and the skip mode and delay.
        steps.add(new AppIntroScroller(posterRecycler, countDownText, countDownCloseText,
                bottomIntroduceText, tips, tipsBold,
                duration, skipMode, showSkipAfter, adDetail.advertVoiceIntroduce.infoList,
                posterAdapter, audioPlayer, volumeController,
                adDetail.advertVoiceIntroduce.audio
        ));

        // The question step comes last and receives only the activity and adDetail.
        steps.add(new VoiceQuestionStep(this, adDetail));

        return new StepChain(steps);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Empties the list that the question adapter was built on.
        answers.clear();
    }
}
