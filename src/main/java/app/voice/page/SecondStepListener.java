/*
 * Ends the voice guide's second step: when its audio finishes, the second-step view stays shown,
 * the skip and novice views appear, and the second-step hint is hidden.
 */
package app.voice.page;

import android.view.View;

import app.player.ActionCallback;

public class SecondStepListener implements ActionCallback {
    private final LandingGuideStep page;
    public SecondStepListener(LandingGuideStep holder) {
        this.page = holder;
    }

    @Override
    public void onPlaybackEnd() {
        this.page.secondStepView.setVisibility(View.VISIBLE);
        this.page.skipView.setVisibility(View.VISIBLE);
        this.page.secondStepHintView.setVisibility(View.INVISIBLE);
        this.page.noviceView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPlaybackReady() {

    }
}
