/*
 * Animator step that returns a primary view to its normal size and position and then fades in a
 * secondary view. prepare makes the primary view visible, along with the extra and tertiary views
 * when they are given. createAnimator scales the primary view from its current scale to 1 and
 * moves it from its current translation to 0. Once the move ends, the secondary view becomes
 * visible and fades from 0 to 1 over 500 ms.
 */
package app.voice.page;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import app.flow.AnimatorStep;

public class ScaleInAnimation extends AnimatorStep {
    public final View primaryView;
    public final View secondaryView;
    public View extraView;
    public View tertiaryView;

    public ScaleInAnimation(View primaryView, View secondaryView, View extraView) {
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.extraView = extraView;
    }

    /**
     * Only this four-argument form sets tertiaryView, which prepare shows; with the three-argument
     * form it stays null.
     */
    public ScaleInAnimation(View primaryView, View secondaryView, View extraView, View tertiaryView) {
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.extraView = extraView;
        this.tertiaryView = tertiaryView;
    }

    @Override
    public Animator createAnimator() {
        // The start values are read when createAnimator runs, so the view must already hold its
        // offset scale and translation by then.
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(primaryView,"scaleX", primaryView.getScaleX(),1);
        animatorX.setDuration(300);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(primaryView,"scaleY", primaryView.getScaleY(),1);
        animatorY.setDuration(300);

        ObjectAnimator animatorMoveUp = ObjectAnimator.ofFloat(primaryView,"translationY",primaryView.getTranslationY(),0);
        animatorMoveUp.setDuration(800);
        animatorMoveUp.setStartDelay(200);
        animatorMoveUp.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The secondary view becomes visible when the move ends, the same point at which
                // its fade is set to begin.
                secondaryView.setVisibility(View.VISIBLE);
            }
        });

        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(secondaryView, "alpha",0,1);
        alphaAnimator.setDuration(500);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(animatorX).with(animatorY);
        // Timeline: scale 0–300 ms, move 200–1000 ms (after its 200 ms start delay), then fade
        // 1000–1500 ms.
        animatorSet.play(animatorMoveUp);
        animatorSet.play(alphaAnimator).after(animatorMoveUp);

        return animatorSet;
    }

    @Override
    public void prepare() {
        if (tertiaryView != null) {
            tertiaryView.setVisibility(View.VISIBLE);
        }
        if (extraView != null) {
            extraView.setVisibility(View.VISIBLE);
        }
        primaryView.setVisibility(View.VISIBLE);
    }
}
