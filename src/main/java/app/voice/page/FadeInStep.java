/*
 * Flow step that makes one view visible and fades its alpha from 0 to 1 over 500 ms, returned as a
 * set holding only that animation.
 */
package app.voice.page;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import app.flow.AnimatorStep;

public class FadeInStep extends AnimatorStep {
    public View view;

    public FadeInStep(View view) {
        this.view = view;
    }

    @Override
    public void prepare() {
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public Animator createAnimator() {
        ObjectAnimator tip01Animator = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f);
        tip01Animator.setDuration(500);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(tip01Animator);
        return animatorSet;
    }
}
