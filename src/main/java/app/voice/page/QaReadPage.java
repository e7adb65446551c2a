/*
 * Shows a question-and-answer reading page. It builds the base page in QA mode and registers
 * itself as the tip listener, so BaseSpeechPage writes tips into this page's tip text view. The
 * gesture guide is shown on a first read. showAnswer reveals the tip layout and, for type 9001,
 * gives the answer adapter the correct answer. onReadSuccess shows the success tip and the correct
 * answer in place of the list, then proceeds the chain after one second or once the broadcast text
 * has played.
 */
package app.voice.page;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meltara.speech.adapter.AnswerListAdapter;
import com.meltara.speech.util.AdTipBinder;
import com.meltara.speech.voicereadsdk.bean.QaSpeechVoiceResult;
import com.meltara.speech.voicereadsdk.bean.resp.AdvertQaAnswer;
import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;
import com.meltara.speech.voicereadsdk.ui.widget.GestureGuideView;
import com.meltara.speech.voicereadsdk.ui.widget.XlxVoiceCustomVoiceImage;

import app.flow.FlowStep;
import app.flow.StepChain;
import voice.reading.ReadingController;
import app.player.ActionCallback;
import app.player.ActionFactory;
import app.player.AdapterHolder;

public class QaReadPage extends BaseSpeechPage implements BaseSpeechPage.TipListener {
    /**
     * This is the same object as the base voiceImage, used to stop recording in onReadSuccess.
     */
    public XlxVoiceCustomVoiceImage voiceImage2;
    public GestureGuideView guideView;
    public View tipLayout;
    public AnswerListAdapter answerAdapter;
    public RecyclerView answerList;
    public TextView answerText;
    public TextView successTipText;
    public TextView tipTextView;

    public QaReadPage(Activity activity, ReadingController speechController,
                      SingleAdDetailResult adDetail, XlxVoiceCustomVoiceImage voiceImage,
                      View tipLayout,
                      TextView tipTextView,
                      AnswerListAdapter answerAdapter,
                      RecyclerView answerList,
                      TextView answerText,
                      TextView successTipText,
                      GestureGuideView guideView) {

        super(activity, speechController, true, adDetail, voiceImage);

        this.tipLayout = tipLayout;
        this.tipTextView = tipTextView;
        this.voiceImage2 = voiceImage;
        this.answerAdapter = answerAdapter;
        this.answerList = answerList;
        this.answerText = answerText;
        this.successTipText = successTipText;
        this.guideView = guideView;
        setTipListener(this);

        // 第一次引导显示
        if (adDetail.advertQa.isFirstRead()) {
            guideView.setVisibility(View.VISIBLE);
            guideView.showGuide(true, true);
        }
    }

    public void showAnswer(int type) {
        tipLayout.setVisibility(View.VISIBLE);
        // Other types only reveal the tip layout.
        if (type == 9001) {
            QaSpeechVoiceResult qaResult = getQaResult();
            if (qaResult != null) {
                String rightAnswer = "";
                // The last answer marked correct wins; when none is marked, the adapter gets an
                // empty string.
                for (AdvertQaAnswer res : qaResult.getAnswerList()) {
                    if (res.isCorrect()) {
                        rightAnswer = res.getAnswer();
                    }
                }
                // 填充回答正确的答案
                if (answerAdapter != null) {
                    answerAdapter.correctAnswer = rightAnswer;
                    answerAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Recording stops before the answer is shown, and the list is made invisible rather than gone,
     * so it keeps its layout space.
     */
    public void onReadSuccess(FlowStep.StepCallback callback, String broadcastText) {
        AdTipBinder.bind(tipTextView, adDetail, "tip_success");

        voiceImage2.stopRecord();
        answerList.setVisibility(View.INVISIBLE);
        answerText.setVisibility(View.VISIBLE);
        // Any failure while filling the texts is swallowed, so the chain still proceeds below.
        try {
            // 替换答对内容文字
            QaSpeechVoiceResult qaResult = getQaResult();
            if (qaResult != null) {
                String rightAnswer = "";
                for (AdvertQaAnswer res : qaResult.getAnswerList()) {
                    if (res.isCorrect()) {
                        rightAnswer = res.getAnswer();
                    }
                }
                answerText.setText(rightAnswer);
            }

            if (adDetail != null) {
                // 替换成功文字
                String successTip = adDetail.advertQa.getQaReadSuccessTip();
                successTipText.setText(successTip);
            }
        } catch (Throwable e) {
        }

        // Only a null or empty text counts as no broadcast.
        if (TextUtils.isEmpty(broadcastText)) {
            // 没有播报，延迟跳转结束阅读环节
            new Handler().postDelayed(() -> {
                ((StepChain) callback).proceed();
            }, 1000);
        } else {
            // The broadcast is played, and the chain proceeds when it completes; the player
            // reports an error as an end too.
            AdapterHolder audioPlayer = ActionFactory.getInstance();
            audioPlayer.setCallback(new ActionCallback() {
                @Override
                public void onPlaybackEnd() {
                    ((StepChain) callback).proceed();
                }

                @Override
                public void onPlaybackReady() {
                }
            });
            audioPlayer.play(broadcastText);
        }
    }

}
