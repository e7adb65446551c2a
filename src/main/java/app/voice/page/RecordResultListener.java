/*
 * Turns ReadingController events into page updates. It shows the verifying and reading tips as
 * they arrive. On error or failure it binds a tip through updateAdTip, resets the voice image and
 * shows the bottom area. On success it reports an event, calls the page listener's onReadingDone,
 * then showResult with the stored callback.
 */
package app.voice.page;

import android.view.View;

import com.meltara.speech.util.AdTipBinder;

import app.flow.FlowStep;
import voice.reading.RecordListener;
import voice.report.EventTracker;

import java.util.Collections;

public class RecordResultListener implements RecordListener {
    public final BaseReadingPage page;
    public final FlowStep.StepCallback callback;

    @Override
    public void onRequestStart() {
        page.voiceImage.showVerifying();
        AdTipBinder.bind(page.tipView, page.adDetail, "tip_verify");
    }

    @Override
    public void onError(int errorCode) {
        BaseReadingPage.updateAdTip(page, errorCode);
        page.voiceImage.reset();
        page.bottomView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRecordStart() {
        AdTipBinder.bind(page.tipView, page.adDetail, "tip_reading");
    }

    @Override
    public void onFailure(int errorCode) {
        BaseReadingPage.updateAdTip(page, errorCode);
        // Code 4 is sent whatever errorCode was. For 7001 or 3101, updateAdTip has already sent 2
        // or 3, so the listener hears twice.
        if (page.listener != null) {
            page.listener.onFail(4);
        }
        page.voiceImage.reset();
        page.bottomView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccess(String text) {
        EventTracker.reportEventWithData("reading_voice_click", Collections.singletonMap("issuccess", 0));
        if (page.listener != null) {
            page.listener.onReadingDone();
        }
        // The recognized text becomes the url for finishReading: non-empty text is played before
        // the chain advances.
        page.showResult(callback, text);
    }

    public RecordResultListener(BaseReadingPage page, FlowStep.StepCallback callback) {
        this.page = page;
        this.callback = callback;
    }

    @Override
    public void onRecordStop() {
    }
}
