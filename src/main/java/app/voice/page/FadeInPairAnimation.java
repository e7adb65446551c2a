/*
 * Animator step that fades two views from transparent to opaque at the same time, after prepare
 * has made them visible.
 */
package app.voice.page;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import app.flow.AnimatorStep;

public class FadeInPairAnimation extends AnimatorStep {
    public View primaryView;
    public View secondaryView;

    public FadeInPairAnimation(View primaryView, View secondaryView) {
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
    }

    @Override
    public Animator createAnimator() {
        ObjectAnimator alphaViewA = ObjectAnimator.ofFloat(primaryView, "alpha", 0, 1);
        alphaViewA.setDuration(500);

        ObjectAnimator alphaViewB = ObjectAnimator.ofFloat(secondaryView, "alpha", 0, 1);
        alphaViewB.setDuration(500);

        AnimatorSet animatorSet = new AnimatorSet();
        // Both fades start together, so the whole set lasts 500 ms.
        animatorSet.play(alphaViewA).with(alphaViewB);

        return animatorSet;
    }

    @Override
    public void prepare() {
        // prepare changes only visibility; the change in opacity comes from the 0 → 1 alpha
        // animators.
        primaryView.setVisibility(View.VISIBLE);
        if (secondaryView != null) {
            secondaryView.setVisibility(View.VISIBLE);
        }
    }
}
