/*
 * Audio callback that calls showFirstStep on its LandingGuideStep when playback ends; readiness is
 * ignored.
 */
package app.voice.page;

import app.player.ActionCallback;

public class FirstStepListener implements ActionCallback {
    private final LandingGuideStep page;
    public FirstStepListener(LandingGuideStep holder) {
        page = holder;
    }
    @Override
    public void onPlaybackEnd() {
        this.page.showFirstStep();
    }

    @Override
    public void onPlaybackReady() {

    }
}
