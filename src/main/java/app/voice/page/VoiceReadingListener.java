/*
 * Receives speech recognition events for a BaseSpeechPage and turns them into UI changes and
 * reports. Record start and request start change the question page's tip, and request start also
 * shows the verifying state. On success it reports the click, requests the over-page result
 * through ReadingResultCallback, and passes the recognized text and the step callback to the
 * question page. Failure and error are handled the same way: show the answer for the status, show
 * a status tip and reset the voice image.
 */
package app.voice.page;

import com.meltara.speech.util.AdTipBinder;

import app.api.AdDetailRequester;
import voice.report.EventTracker;
import voice.reading.RecordListener;

import app.flow.FlowStep;

import java.util.Collections;

public class VoiceReadingListener implements RecordListener {
    public final BaseSpeechPage page;
    /**
     * The step callback is used only on success, where it is passed to QaReadPage.onReadSuccess.
     */
    public final FlowStep.StepCallback callback;

    public VoiceReadingListener(BaseSpeechPage page, FlowStep.StepCallback callback) {
        this.page = page;
        this.callback = callback;
    }

    @Override
    public void onRecordStart() {
        if (page.tipListener != null) {
            // Any non-null tipListener is cast to QaReadPage in every handler.
            QaReadPage tipListener = (QaReadPage) page.tipListener;
            AdTipBinder.bind(tipListener.tipTextView,tipListener.adDetail,"tip_reading");
        }
    }

    @Override
    public void onSuccess(String recognizeText) {
        EventTracker.reportEventWithData("reading_voice_click", Collections.singletonMap("issuccess", 0));
        // The over-page request is started before the page's success handling runs and is not
        // awaited.
        new AdDetailRequester()
                .fetchOverPage(page.adDetail.logId, new ReadingResultCallback(page));

        if (page.tipListener != null) {
            ((QaReadPage) page.tipListener).onReadSuccess(callback, recognizeText);
        }
    }

    @Override
    public void onRequestStart() {
        page.voiceImage.showVerifying();

        if (page.tipListener != null) {
            QaReadPage tipListener = (QaReadPage) page.tipListener;
            AdTipBinder.bind(tipListener.tipTextView,tipListener.adDetail,"tip_verify");
        }
    }

    /**
     * Stopping the recording changes nothing here; the verifying state comes from onRequestStart.
     */
    @Override
    public void onRecordStop() {

    }

    @Override
    public void onFailure(int audioStatus) {
        if (page.tipListener != null) {
            QaReadPage tipListener = (QaReadPage) page.tipListener;
            tipListener.showAnswer(audioStatus);
        }
        // showTipByType and the reset run even without a tip listener; only showAnswer depends on
        // it.
        BaseSpeechPage.showTipByType(page, audioStatus);
        page.voiceImage.reset();
    }

    @Override
    public void onError(int audioStatus) {
        if (page.tipListener != null) {
            QaReadPage tipListener = (QaReadPage) page.tipListener;
            tipListener.showAnswer(audioStatus);
        }
        BaseSpeechPage.showTipByType(page, audioStatus);
        page.voiceImage.reset();
    }
}
