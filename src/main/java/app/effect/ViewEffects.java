package app.effect;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;

/** Endless attention effects on a view: a pulse for a button, a shake for the hand hint. */
public class ViewEffects {

    /** A running effect; stop() ends it and puts the view back. */
    public static class Effect {
        private final Animator animator;
        private final View view;

        Effect(Animator animator, View view) {
            this.animator = animator;
            this.view = view;
        }

        /**
         * cancel leaves the view at whatever scale or offset it had reached, so all three are put
         * back by hand.
         */
        public void stop() {
            animator.cancel();
            view.setScaleX(1f);
            view.setScaleY(1f);
            view.setTranslationX(0f);
        }
    }

    /** Grows the view to 110% and back, over and over. */
    public static Effect pulse(View view) {
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.1f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1f, 1.1f, 1f);
        // The repeat count is set on each child, because an AnimatorSet has no repeat of its own.
        scaleX.setRepeatCount(ValueAnimator.INFINITE);
        scaleY.setRepeatCount(ValueAnimator.INFINITE);
        AnimatorSet set = new AnimatorSet();
        // The set's duration applies to both children, so one grow and shrink takes 800 ms.
        set.setDuration(800);
        set.playTogether(scaleX, scaleY);
        set.start();
        return new Effect(set, view);
    }

    /** Moves the view a little left and right, over and over. */
    public static Effect shake(View view) {
        // 8 dp in pixels, for example 24 px each way at density 3.
        float step = 8 * view.getResources().getDisplayMetrics().density;
        ObjectAnimator move = ObjectAnimator.ofFloat(view, "translationX", 0f, -step, step, -step, 0f);
        move.setRepeatCount(ValueAnimator.INFINITE);
        move.setDuration(900);
        move.start();
        return new Effect(move, view);
    }
}
