/*
 * Drives the web page reveal on the web location activity: the container becomes visible as the
 * animation starts. When it ends, the listener posts a close-voice event, marks the web as shown,
 * calls onWebShown and has the page run resetTime.
 */
package com.meltara.speech.callback;

import android.view.View;
import android.view.animation.Animation;

import com.meltara.speech.voicereadsdk.bean.EventBusEntity;
import com.meltara.speech.voicereadsdk.senduobus.Senduobus;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechWebLocationActivity;

public class WebAnimationListener implements Animation.AnimationListener {

    public final SpeechWebLocationActivity activity;

    public WebAnimationListener(SpeechWebLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // Made visible at the start so the container is on screen while it animates in.
        activity.webContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        Senduobus.getDefault()
                .post(EventBusEntity.createCloseVoice());
        SpeechWebLocationActivity.setWebShown(activity, true);

        activity.onWebShown();

        // The null argument calls resetTime with no data.
        activity.callJsMethod("resetTime", null);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
