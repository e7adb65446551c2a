/*
 * Replaces the current screen with the question screen. It finishes the activity, starts
 * SpeechVoiceQuestionActivity with the ad detail under "data" and a fade transition, then advances
 * the chain at once. pause, resume and cancel do nothing.
 */
package app.voice.page;

import android.app.Activity;
import android.content.Intent;

import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceQuestionActivity;

import app.flow.FlowStep;
import app.flow.StepChain;

public class VoiceQuestionStep implements FlowStep {
    public SingleAdDetailResult adDetail;
    public Activity activity;

    public VoiceQuestionStep(Activity activity, SingleAdDetailResult adDetail) {
        this.activity = activity;
        this.adDetail = adDetail;
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void cancel() {

    }

    @Override
    public void start(StepCallback stepCallback) {
        // finish only marks the activity to close, so the startActivity call below still runs from
        // it.
        activity.finish();
        Intent intent = new Intent(activity, SpeechVoiceQuestionActivity.class);
        intent.putExtra("data", adDetail);
        activity.startActivity(intent);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

        ((StepChain) stepCallback).proceed();
    }
}
