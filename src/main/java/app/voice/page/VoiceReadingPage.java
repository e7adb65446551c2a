/*
 * Registers itself as the base page's listener in the constructor, so every instance forwards
 * reading start and failure codes to the ActionBridge. adResult is the same object passed as
 * adDetail. start stores the chain's context in pageState before the base start wires the
 * controller. The over-page result is delivered to PageResultCallback along with this page.
 */
package app.voice.page;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.meltara.speech.util.ActionBridge;
import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;
import com.meltara.speech.voicereadsdk.ui.widget.XfermodeTextView;
import com.meltara.speech.voicereadsdk.ui.widget.XlxVoiceCustomVoiceImage;

import app.flow.FlowContext;
import app.flow.FlowStep;
import app.flow.StepChain;
import voice.reading.ReadingController;
import app.api.AdDetailRequester;

/**
 * A reading page that also acts as its own listener: it hands reading start and failure to the
 * page's ActionBridge and, once reading succeeds, requests the ad detail for the current log id.
 */
public class VoiceReadingPage extends BaseReadingPage implements BaseReadingPage.Listener {

    public ActionBridge actionBridge;
    public SingleAdDetailResult adResult;
    public FlowContext pageState;

    @Override
    public void start(FlowStep.StepCallback stepCallback) {
        // Set before super.start, so it is in place before any recognition result can arrive.
        pageState = ((StepChain) stepCallback).context;
        super.start(stepCallback);
    }

    @Override
    public void onReadingStart() {
        actionBridge.onReadingStart();
    }

    @Override
    public void onReadingDone() {
        // RecordResultListener calls this just before showResult, so the request runs while the
        // title animation plays.
        new AdDetailRequester().fetchOverPage(adResult.logId, new PageResultCallback(this));
    }

    @Override
    public void onFail(int errorCode) {
        actionBridge.onFail(errorCode);
    }

    public VoiceReadingPage(Activity activity, SingleAdDetailResult adDetail, ReadingController presenter, XfermodeTextView titleText, View scrollContentLayout, XlxVoiceCustomVoiceImage voiceImage, TextView tipText, View bottomHandleArea, ActionBridge actionBridge) {
        super(activity, adDetail, presenter, titleText, scrollContentLayout, voiceImage, tipText, bottomHandleArea);
        this.adResult = adDetail;
        this.actionBridge = actionBridge;
        setListener(this);
    }
}
