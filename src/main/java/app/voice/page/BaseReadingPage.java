/*
 * A reading step in a flow. On start it takes the page config from the chain's context, reports a
 * page-view event, wires the voice image's record listener, and hands the ad detail and a
 * RecordResultListener to the ReadingController. Recognition errors come back through updateAdTip,
 * which picks a tip key from the error code. On success, showResult runs the title animation, and
 * finishReading then shows the success state and advances the chain. It advances after a
 * one-second delay or when audio playback ends. A subclass supplies the Listener through
 * setListener; with none set, failure codes go nowhere.
 */
package app.voice.page;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.meltara.speech.util.AdTipBinder;
import com.meltara.speech.util.ToastUtils;
import com.meltara.speech.voicereadsdk.constant.VoiceConstant;
import com.meltara.speech.voicereadsdk.bean.resp.PageConfig;
import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;
import com.meltara.speech.voicereadsdk.ui.widget.XfermodeTextView;
import com.meltara.speech.voicereadsdk.ui.widget.XlxVoiceCustomVoiceImage;

import app.player.ActionCallback;
import app.player.ActionFactory;
import app.player.AdapterHolder;
import app.flow.FlowContext;
import app.flow.FlowStep;
import app.flow.StepChain;
import voice.reading.ReadingController;
import voice.report.EventTracker;

import java.util.Date;
import java.util.HashMap;

public abstract class BaseReadingPage implements FlowStep {

    public ReadingController presenter;
    public XfermodeTextView titleView;
    public XlxVoiceCustomVoiceImage voiceImage;
    public TextView tipView;
    public SingleAdDetailResult adDetail;
    public View contentView;
    public View bottomView;
    public Activity activity;

    public Listener listener;

    public interface Listener {
        void onReadingStart();

        void onReadingDone();

        void onFail(int errorCode);
    }

    /**
     * Created on the constructing thread's Looper; finishReading posts its delayed proceed through
     * it.
     */
    public Handler handler = new Handler();
    /**
     * Epoch milliseconds that updateAdTip subtracts from the current time to get the recording
     * length for codes 7001 and 3101.
     */
    public long startTime;
    public PageConfig pageConfig;

    @Override
    public void start(FlowStep.StepCallback stepCallback) {
        // The callback must be a StepChain, or the cast throws. Until this runs, pageConfig is
        // null and updateAdTip falls back to a two-second hold time.
        FlowContext overPage = ((StepChain) stepCallback).context;
        pageConfig = overPage.pageConfig;

        HashMap<String, Object> map = new HashMap<>();
        map.put("reading_type", 0);
        EventTracker.reportEventWithData("reading_page_view", map);

        voiceImage.setRecordListener(new VoiceImageListener(this));
        // From here on the controller's results arrive through RecordResultListener. It keeps
        // stepCallback so a successful read can advance this same chain.
        presenter.adDetail = adDetail;
        // 答题结果监听
        presenter.listener = new RecordResultListener(this, stepCallback);
    }

    @Override
    public void cancel() {
        // Only stops the controller's listening; the listeners attached in start stay in place.
        presenter.stopListening();
    }



    public BaseReadingPage(Activity activity, SingleAdDetailResult adDetail,
                           ReadingController presenter,
                           XfermodeTextView titleText, View scrollContentLayout,
                           XlxVoiceCustomVoiceImage voiceImage, TextView tipText, View bottomHandleArea) {
        this.activity = activity;
        this.adDetail = adDetail;
        this.presenter = presenter;
        this.titleView = titleText;
        this.voiceImage = voiceImage;
        this.tipView = tipText;
        this.contentView = scrollContentLayout;
        this.bottomView = bottomHandleArea;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    /**
     * Binds a tip on the page's tip view chosen by error code. Codes not listed leave the tip
     * unchanged. RecordResultListener calls it from both onError and onFailure.
     */
    public static void updateAdTip(BaseReadingPage page, int errorCode) {
        Log.i("MyLogger", "updateAdTipByType type >> $type");
        switch (errorCode) {
            case 9001:
                AdTipBinder.bind(page.tipView, page.adDetail, "tip_failed");
                break;

            case 6001:
                AdTipBinder.bind(page.tipView, page.adDetail, "tip_verify");
                break;

            case 7001:
            case 3101:
                // 根据录音时长与配置的麦克风保持时间判断提示类型
                long durationSec = (new Date().getTime() - page.startTime) / 1000;
                // Falls back to 2 seconds when the config or its spotVoice part is missing.
                long needSec = (page.pageConfig != null && page.pageConfig.spotVoice != null) ? page.pageConfig.spotVoice.microphoneHoldTime : 2L;

                // Duration is truncated to whole seconds. Example: a start 2,600 ms ago gives 2,
                // and with a hold time of 2, 2 < 2 is false, so the short-voice tip shows with
                // failure code 2. At 3 seconds the no-voice tip shows with code 3.
                if (needSec < durationSec) {
                    // 未识别到声音
                    page.onFail(3);
                    AdTipBinder.bind(page.tipView, page.adDetail, "tip_no_voice");
                } else {
                    // 有声音 可是时间太短
                    page.onFail(2);
                    AdTipBinder.bind(page.tipView, page.adDetail, "tip_no_short_voice");
                }
                break;

            case 8004:
                AdTipBinder.bind(page.tipView, page.adDetail, "tip_voice_repeat");
                break;

            case 2100:
            case VoiceConstant.NET_ERROR_CODE:
                AdTipBinder.bind(page.tipView, page.adDetail, "tip_no_net");
                break;

            case 2004:
                // 代理异常
                ToastUtils.showToast("请先关闭代理，再进行朗读");
                break;

        }
    }

    /**
     * Forwards to the listener only when one is set.
     */
    private void onFail(int errorCode) {
        if (listener != null) {
            listener.onFail(errorCode);
        }
    }

    /**
     * Shows the title and hides the content, then leaves finishReading to the callback given to
     * the title's animation, so the chain advances from there.
     */
    public final void showResult(FlowStep.StepCallback stepCallback, String url) {
        titleView.setVisibility(View.VISIBLE);
        contentView.setVisibility(View.INVISIBLE);
        titleView.startXfermodeAnimation(
                () -> finishReading(url, stepCallback));
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so either one takes the delayed path. The delay
     * keeps the success icon and tip on screen for a second before the chain moves on.
     */
    private void finishReading(String result, FlowStep.StepCallback stepCallback) {
        voiceImage.showSuccess();
        AdTipBinder.bind(tipView, adDetail, "tip_success");

        if (TextUtils.isEmpty(result)) {
            handler.postDelayed(
                    () -> ((StepChain) stepCallback).proceed(),
                    1000);
        } else {

            // A non-empty result is played through the player from ActionFactory, and the chain
            // advances in onPlaybackEnd.
            AdapterHolder audioPlayer = ActionFactory.getInstance();
            audioPlayer.setCallback(
                    new ActionCallback() {
                        @Override
                        public void onPlaybackEnd() {
                            ((StepChain) stepCallback).proceed();
                        }

                        @Override
                        public void onPlaybackReady() {

                        }
                    });
            // With a result, the chain proceeds only when the player completes; a player that never
            // reports leaves the flow stopped here.
            audioPlayer.play(result);
        }
    }
}
