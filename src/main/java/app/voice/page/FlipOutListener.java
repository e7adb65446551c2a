/*
 * Chains the second half of a card flip. It hides the hint as the front view starts turning. When
 * that turn ends it hides the front view and turns the back view from -90 to 0 degrees over 600 ms
 * with deceleration. FlipInListener then completes the step.
 */
package app.voice.page;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;

import app.anim.Rotate3dAnimation;
import app.flow.FlowStep;

public class FlipOutListener implements Animation.AnimationListener {

    private final FlipStep flipStep;
    private final FlowStep.StepCallback nextStep;

    public FlipOutListener(FlipStep flipStep, FlowStep.StepCallback nextStep) {
        this.flipStep = flipStep;
        this.nextStep = nextStep;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        flipStep.hintView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        flipStep.frontView.setVisibility(View.INVISIBLE);
        // The pivot is the centre of the back view, taken from its measured size; for example, 300
        // by 200 gives 150, 100.
        Animation anim = new Rotate3dAnimation(flipStep.context, -90.0F, 0.0F, flipStep.backView.getMeasuredWidth() / 2.0F, flipStep.backView.getMeasuredHeight() / 2.0F, 1.0F, false);

        anim.setDuration(600L);
        anim.setFillAfter(true);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.setAnimationListener(new FlipInListener(flipStep, nextStep));

        flipStep.backView.startAnimation(anim);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
