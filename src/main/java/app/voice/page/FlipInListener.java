/*
 * Listens to the second half of the card flip. As it starts it shows the back view; at the end it
 * reports a page-view event, shows the title and advances the step chain.
 */
package app.voice.page;

import android.view.View;
import android.view.animation.Animation;

import app.flow.FlowStep;
import app.flow.StepChain;
import voice.report.EventTracker;

public class FlipInListener implements Animation.AnimationListener {
    private final FlipStep flipStep;
    private final FlowStep.StepCallback nextStep;

    public FlipInListener(FlipStep flipStep, FlowStep.StepCallback nextStep) {
        this.flipStep = flipStep;
        this.nextStep = nextStep;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        flipStep.backView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        EventTracker.reportEvent("coupons_page_view");
        // The title appears only after the back face has fully turned in; nextStep must be a
        // StepChain for the cast that follows.
        flipStep.titleView.setVisibility(View.VISIBLE);

        ((StepChain) nextStep).proceed();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
