/*
 * Holds the shared state of a reading step and connects it to a flow chain. The constructor stores
 * the activity, the reading controller, the ad detail and the voice image. start must be called
 * with a StepChain: it takes the chain's context and page config, shows the waiting tip and
 * reports a page view. It then gives the controller the request mode, the ad detail and a listener
 * built on this page and the callback. The static showTipByType turns a result type into a tip
 * bound to the tip listener's text view, or into a toast.
 */
package app.voice.page;

import android.app.Activity;
import android.util.Log;

import com.meltara.speech.util.AdTipBinder;
import com.meltara.speech.util.ToastUtils;
import com.meltara.speech.voicereadsdk.constant.VoiceConstant;
import com.meltara.speech.voicereadsdk.bean.QaSpeechVoiceResult;
import com.meltara.speech.voicereadsdk.bean.resp.PageConfig;
import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;
import com.meltara.speech.voicereadsdk.bean.resp.SpotVoice;
import com.meltara.speech.voicereadsdk.ui.widget.XlxVoiceCustomVoiceImage;

import app.flow.FlowContext;
import app.flow.FlowStep;
import app.flow.StepChain;
import voice.reading.ReadingController;
import voice.report.EventTracker;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 封装阅读的基础参数和基本操作，用法详见子类
 */
public class BaseSpeechPage implements FlowStep {

    public Activity activity;
    public ReadingController speechController;
    public SingleAdDetailResult adDetail;
    public XlxVoiceCustomVoiceImage voiceImage;
    public FlowContext session;

    /**
     * True makes start set the controller's alternate request and report reading_type 1;
     * QaReadPage passes true.
     */
    public boolean qaMode = false;
    public PageConfig pageConfig;
    public TipListener tipListener;
    /**
     * Epoch milliseconds that showTipByType subtracts from the current time for types 3101 and
     * 7001; at its default 0 the elapsed span is huge, so the default limit picks tip_no_voice.
     */
    public long startTime;

    /**
     * Each tip case casts the listener to QaReadPage to reach its text view and ad detail, and
     * does nothing while no listener is set; type 2004 shows a toast without one, and any type not
     * listed does nothing.
     */
    public static void showTipByType(BaseSpeechPage page, int type) {
        Log.i("MyLogger", "updateAdTipByType type >> $type");

        switch (type) {
            case VoiceConstant.NET_ERROR_CODE:
            case 2100:
                if (page.tipListener == null) {
                    return;
                }

                AdTipBinder.bind(((QaReadPage) page.tipListener).tipTextView, ((QaReadPage) page.tipListener).adDetail, "tip_no_net");
                return;
            case 6001:
                if (page.tipListener == null) {
                    return;
                }

                AdTipBinder.bind(((QaReadPage) page.tipListener).tipTextView, ((QaReadPage) page.tipListener).adDetail, "tip_verify");
                return;
            case 2004:
                ToastUtils.showToast("请先关闭代理，再进行朗读");
                return;
            case 8004:
                if (page.tipListener == null) {
                    return;
                }

                AdTipBinder.bind(((QaReadPage) page.tipListener).tipTextView, ((QaReadPage) page.tipListener).adDetail, "tip_voice_repeat");
                return;
            case 9001:
                if (page.tipListener == null) {
                    return;
                }
                AdTipBinder.bind(((QaReadPage) page.tipListener).tipTextView, ((QaReadPage) page.tipListener).adDetail, "tip_failed");
                return;
            case 3101:
            case 7001:
                // 获取当前时间戳（毫秒）
                long currentTime = new Date().getTime();
                // Integer division drops the fraction, so a hold of 1999 ms counts as 1 second.
                long seconds = (currentTime - page.startTime) / 1000;

                // The limit is 2 seconds unless the page config has spot voice settings, whose
                // microphone hold time replaces it.
                long limitTime = 2;
                PageConfig pageConfig = page.pageConfig;
                if (pageConfig != null && pageConfig.spotVoice != null) {
                    limitTime = pageConfig.spotVoice.microphoneHoldTime;
                }

                // Only a span strictly above the limit picks tip_no_voice: with limit 2, 3 seconds
                // gives tip_no_voice and 2 seconds gives tip_no_short_voice.
                if (limitTime < seconds) {
                    if (page.tipListener == null) {
                        return;
                    }

                    AdTipBinder.bind(((QaReadPage) page.tipListener).tipTextView, ((QaReadPage) page.tipListener).adDetail, "tip_no_voice");
                    return;
                }

                if (page.tipListener == null) {
                    return;
                }

                AdTipBinder.bind(((QaReadPage) page.tipListener).tipTextView, ((QaReadPage) page.tipListener).adDetail, "tip_no_short_voice");
                return;
        }
    }

    @Override
    public void start(FlowStep.StepCallback callback) {
        // The callback must be a StepChain, and its context becomes the session.
        this.session = ((StepChain) callback).context;

        if (tipListener != null) {
            AdTipBinder.bind(((QaReadPage) tipListener).tipTextView, ((QaReadPage) tipListener).adDetail, "tip_waiting");
        }

        // 页面设置项
        pageConfig = ((StepChain) callback).context.pageConfig;

        // 埋点
        Map<String, Object> params = new HashMap<>();
        params.put("reading_type", qaMode ? 1 : 0);
        EventTracker.reportEventWithData("reading_page_view", params);

        voiceImage.setRecordListener(new ReadingVoiceListener(this));

        // The controller is set up last, after pageConfig is in place for showTipByType to read.
        speechController.useAltRequest = qaMode;
        speechController.adDetail = adDetail;
        speechController.listener = new VoiceReadingListener(this, callback);
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    /**
     * Returns the controller's current QA result, or null when no controller is set.
     */
    public QaSpeechVoiceResult getQaResult() {
        if (speechController != null) {
            return speechController.qaResult;
        }

        return null;
    }

    @Override
    public void cancel() {
        // Needs the controller passed to the constructor to be non-null.
        speechController.stopListening();
    }

    public BaseSpeechPage(Activity activity, ReadingController speechController, boolean qaMode,
                          SingleAdDetailResult adDetail, XlxVoiceCustomVoiceImage voiceImage) {

        this.activity = activity;
        this.speechController = speechController;
        this.qaMode = qaMode;
        this.adDetail = adDetail;
        this.voiceImage = voiceImage;
    }

    public void setTipListener(TipListener tipListener) {
        this.tipListener = tipListener;
    }

    /**
     * Declares no methods: showTipByType and start cast the listener to QaReadPage, so only a
     * QaReadPage can be set here.
     */
    public interface TipListener {
    }
}
