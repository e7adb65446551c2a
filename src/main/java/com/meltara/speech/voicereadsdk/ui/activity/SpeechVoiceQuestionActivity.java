/*
 * Shows a voice question ad: a question with its icon and subtitle, a list of answers sized to the
 * widest answer, and a close control that opens an exit dialog. bindViews looks up the views, and
 * bindData fills them from adDetail.advertQa and creates answerAdapter. createPresenter reads
 * answerAdapter, so it relies on bindData having run. It chains a QaReadPage, which gets the
 * record button, the answer list and the tip views, and then a WebLandingStep. The shared answers
 * list is refilled in bindData and cleared in onDestroy.
 */
package com.meltara.speech.voicereadsdk.ui.activity;

import android.text.TextPaint;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.ExitTipDialog;
import app.flow.FlowStep;
import app.flow.StepChain;
import app.voice.page.QaReadPage;
import app.voice.page.WebLandingStep;

import com.meltara.speech.adapter.AnswerListAdapter;
import com.meltara.speech.decoration.SpacingItemDecoration;
import com.meltara.speech.detail.BaseDetailActivity;
import com.meltara.speech.util.ClickListener;
import com.meltara.speech.util.CountdownText;
import com.meltara.speech.util.DimensionUtils;
import com.meltara.speech.util.ImageLoader;
import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.resp.AdvertQaAnswer;
import com.meltara.speech.voicereadsdk.bean.resp.AdvertQaQuitTip;
import com.meltara.speech.voicereadsdk.ui.widget.CountDownTextView;
import com.meltara.speech.voicereadsdk.ui.widget.GestureGuideView;
import com.meltara.speech.voicereadsdk.ui.widget.XlxVoiceCustomVoiceImage;
import com.meltara.speech.voicereadsdk.ui.widget.XzVoiceRoundImageView;

import voice.report.EventTracker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SpeechVoiceQuestionActivity extends BaseDetailActivity {

    /**
     * Backing list for AnswerListAdapter; refilled from advertQa in bindData and emptied in
     * onDestroy.
     */
    public List<AdvertQaAnswer> answers = new ArrayList<>();

    public RecyclerView answerRecycler;

    public View backgroundView;

    public XzVoiceRoundImageView questionIconView;
    public TextView questionText;
    public TextView subtitleText;
    public TextView answerTipText;

    public GestureGuideView microphoneGuideView;

    public TextView closeSubtitleText;
    public CountDownTextView closeCountDownText;
    public TextView correctAnswerText;
    public TextView readTipText;
    public XlxVoiceCustomVoiceImage recordButton;

    public AnswerListAdapter answerAdapter;

    @Override
    public void bindViews() {
        answerRecycler = findViewById(R.id.xlx_voice_rv_answer);
        // The answers are stacked vertically, one item per row.
        answerRecycler.setLayoutManager(new LinearLayoutManager(this));
        closeSubtitleText = findViewById(R.id.xlx_voice_close_subtitle);
        closeCountDownText = findViewById(R.id.xlx_voice_tv_close);
        questionText = findViewById(R.id.xlx_voice_tv_question);
        questionIconView = findViewById(R.id.xlx_voice_iv_question_icon);
        subtitleText = findViewById(R.id.xlx_voice_tv_subtitle);
        answerTipText = findViewById(R.id.xlx_voice_tv_answer_tip);
        readTipText = findViewById(R.id.xlx_voice_read_tip);
        recordButton = findViewById(R.id.xlx_voice_detail_record_btn);
        correctAnswerText = findViewById(R.id.xlx_voice_tv_correct_answer);
        backgroundView = findViewById(R.id.xlx_voice_iv_bg);
        microphoneGuideView = findViewById(R.id.xlx_voice_guide_microphone);

    }

    @Override
    public void bindData() {
        try {
            answers.clear();
            answers.addAll(adDetail.advertQa.getAnswerList());

            SpacingItemDecoration itemDecoration;
            // Fewer than three answers get the larger spacings (16, 25 and 38 dp). Three or more
            // get the tighter set (9, 13 and 21 dp), which fits more rows.
            if (answers.size() < 3) {
                itemDecoration = new SpacingItemDecoration(0, DimensionUtils.dpToPx(16), 0, DimensionUtils.dpToPx(25), 0, DimensionUtils.dpToPx(38));
            } else {
                itemDecoration = new SpacingItemDecoration(0, DimensionUtils.dpToPx(9), 0, DimensionUtils.dpToPx(13), 0, DimensionUtils.dpToPx(21));
            }

            answerRecycler.removeItemDecoration(itemDecoration);
            answerRecycler.addItemDecoration(itemDecoration);

            // Widest answer text decides the item width
            float itemWidth = 0;

            // Measured at the size of the xlx_voice_dp_12 dimension. For answers that measure 80
            // and 120 px the width is 120, and an empty list leaves 0.
            TextPaint paint = new TextPaint();
            paint.setTextSize(getResources().getDimension(R.dimen.xlx_voice_dp_12));
            for (AdvertQaAnswer answer : answers) {
                float width = paint.measureText(answer.getAnswer());
                if (itemWidth < width) {
                    itemWidth = width;
                }
            }

            // The float width is truncated to int, so 119.7 becomes 119; the fail tip is handed to
            // the adapter as well.
            answerAdapter = new AnswerListAdapter(this, answers, adDetail.advertQa.getFailTip(), (int) itemWidth);
            answerRecycler.setAdapter(answerAdapter);

            ImageLoader.getInstance().loadImage(this, adDetail.iconUrl, questionIconView);

            questionText.setText(adDetail.advertQa.getQuestion());

            // The highlighted part of the question subtitle is drawn in #FFE556.
            CountdownText.setHighlight(subtitleText, adDetail.advertQa.getQuestionSubtitle(),
                    adDetail.advertQa.getQuestionSubtitleHighlight(),
                    "#FFE556");

            answerTipText.setText(adDetail.advertQa.getQaReadTip());

            // A missing readingTips object gives empty strings rather than a null dereference.
            String tips = adDetail.readingTips != null ? adDetail.readingTips.getTips() : "";

            String tipsBold = adDetail.readingTips != null ? adDetail.readingTips.getTipsBold() : "";

            CountdownText.setHighlight(closeSubtitleText, tips, tipsBold, "#FFE556");

            // The close control is shown from the start instead of waiting for a countdown.
            closeCountDownText.setVisibility(View.VISIBLE);
            closeCountDownText.setText(" | 关闭");

            closeCountDownText.setOnClickListener(new ClickListener() {
                @Override
                public void onViewClick(View v) {
                    // The close click is reported with reading_close_type 1 before the exit dialog
                    // opens.
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("reading_close_type", 1);
                    EventTracker.reportEventWithData("reading_close_click", map);
                    SpeechVoiceQuestionActivity activity = SpeechVoiceQuestionActivity.this;
                    AdvertQaQuitTip quitTip = activity.adDetail.advertQa.getQuitTip();
                    String adId = activity.adDetail.adId;
                    // The dialog is skipped when the activity is already finishing, so it is never
                    // attached to a window that is going away.
                    if (!activity.isFinishing()) {
                        new ExitTipDialog(activity, quitTip, adId).show();
                    }
                }
            });
        } catch (Throwable e) {
        }
    }

    @Override
    public StepChain createPresenter() {
        // The question-reading page runs first and the web landing step second, in list order.
        List<FlowStep> steps = new ArrayList<>();
        steps.add(new QaReadPage(this, readingPresenter,
                adDetail, recordButton,
                closeCountDownText, readTipText, answerAdapter,
                answerRecycler, correctAnswerText, answerTipText,
                microphoneGuideView));

        // The landing step gets the background view; its fourth argument is passed as null.
        steps.add(new WebLandingStep(this, adDetail, backgroundView, null));

        return new StepChain(steps);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Empties the list that answerAdapter was built on.
        answers.clear();
    }

    @Override
    public int getLayoutId() {
        return R.layout.xlx_voice_activity_question;
    }

    @Override
    public boolean needsRetryInstall() {
        return false;
    }

    @Override
    public boolean needsAdShowNotify() {
        return false;
    }

    @Override
    public boolean needsPageConfig() {
        return false;
    }

    @Override
    public View getInstallView() {
        // The close countdown text is the view this page returns as its install view.
        return closeCountDownText;
    }

    @Override
    public void hideViews() {

    }
}
