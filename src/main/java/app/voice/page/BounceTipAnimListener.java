/*
 * Runs the second stage of the bounce tip sequence once the tip's drop animation ends. It reveals
 * the bottom view, shifted down by a dimension, and fades it in over 500 ms. It then pulses the
 * left view, the right view and, when present, the extra view one after another, each scaling 1 →
 * 1.2 → 1 over 1000 ms. The shared BounceTipStep supplies the views and the activity. When the
 * whole set ends, BounceTipEndListener calls the step's finishFlow, which counts it as one of the
 * signals the step waits for.
 */
package app.voice.page;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;

import android.view.View;

import com.meltara.speech.voicereadsdk.R;

public class BounceTipAnimListener extends AnimatorListenerAdapter {
    public final BounceTipStep step;

    public BounceTipAnimListener(BounceTipStep step) {
        this.step = step;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        BounceTipStep s = step;
        s.bottomView.setVisibility(View.VISIBLE);

        // The offset is applied at once without animation; only this view's alpha is animated
        // below.
        float bottomY = s.activity.getResources().getDimension(R.dimen.xlx_voice_dp_105);
        s.bottomView.setTranslationY(bottomY);

        ObjectAnimator leftScaleX = ObjectAnimator.ofFloat(s.leftView, "scaleX", 1, 1.2f, 1);
        leftScaleX.setDuration(1000);
        ObjectAnimator leftScaleY = ObjectAnimator.ofFloat(s.leftView, "scaleY", 1, 1.2f, 1);
        leftScaleY.setDuration(1000);

        ObjectAnimator rightScaleX = ObjectAnimator.ofFloat(s.rightView, "scaleX", 1, 1.2f, 1);
        rightScaleX.setDuration(1000);
        ObjectAnimator rightScaleY = ObjectAnimator.ofFloat(s.rightView, "scaleY", 1, 1.2f, 1);
        rightScaleY.setDuration(1000);

        ObjectAnimator extraScaleX = null;
        ObjectAnimator extraScaleY = null;
        if (s.extraView != null) {
            extraScaleX = ObjectAnimator.ofFloat(s.extraView, "scaleX", 1, 1.2f, 1);
            extraScaleX.setDuration(1000);
            extraScaleY = ObjectAnimator.ofFloat(s.extraView, "scaleY", 1, 1.2f, 1);
            extraScaleY.setDuration(1000);
        }

        ObjectAnimator alphaBottom = ObjectAnimator.ofFloat(s.bottomView, "alpha", 0, 1f);
        alphaBottom.setDuration(500);

        AnimatorSet set = new AnimatorSet();
        set.play(alphaBottom);
        // Each pulse waits for the one before it, and X and Y of a view run together: alpha runs
        // 0–500 ms, left 500–1500 ms, right 1500–2500 ms, then extra 2500–3500 ms.
        set.play(leftScaleX).with(leftScaleY).after(alphaBottom);
        set.play(rightScaleX).with(rightScaleY).after(leftScaleX);
        // Without an extra view the set ends after the right pulse, so the end listener fires at
        // about 2.5 s instead of 3.5 s.
        if (extraScaleX != null && extraScaleY != null) {
            set.play(extraScaleX).with(extraScaleY).after(rightScaleX);
        }
        set.addListener(new BounceTipEndListener(s));
        set.start();
    }
}
