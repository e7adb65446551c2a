/*
 * Passes the end of the bounce tip's animation set to the step's finishFlow, where it counts as
 * one of the signals the step waits for.
 */
package app.voice.page;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class BounceTipEndListener extends AnimatorListenerAdapter {
    public final BounceTipStep step;

    public BounceTipEndListener(BounceTipStep step) {
        this.step = step;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        step.finishFlow();
    }
}
