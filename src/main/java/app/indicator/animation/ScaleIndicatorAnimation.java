/*
 * Extends the edge animation so the indicator also shrinks and swells in size while it moves.
 * animate plays four integer animators together instead of in sequence. Both edges run for 80
 * percent of the duration, and the second edge starts after a 20 percent delay. One animator
 * shrinks the diameter to the radius over the first half, and another grows it back over the
 * second half. All four write into one IndicatorState pushed to the view each frame, and seeking
 * positions every child against its own start delay.
 */
package app.indicator.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.NonNull;

import app.indicator.model.IndicatorState;
import app.ui.indicator.IndicatorView;
import com.meltara.speech.voicereadsdk.ui.widget.indicator.IndicatorController;

public class ScaleIndicatorAnimation extends IndicatorAnimation {

    /**
     * Holds both edges and the size; the edge animators built here receive this object in place of
     * the inherited range.
     */
    public IndicatorState scaleState = new IndicatorState();

    public ScaleIndicatorAnimation(@NonNull IndicatorView indicatorView) {
        super(indicatorView);
    }

    /**
     * Routes to seekChildren because the parent's carry-over seeking fits only children that play
     * in sequence.
     */
    @Override
    public AnimatorBase setProgress(float progress) {
        return seekChildren(progress);
    }

    @Override
    public IndicatorAnimation animate(int coordinateStart, int coordinateEnd, int radius, boolean isForward) {
        if (isChanged(coordinateStart, coordinateEnd, radius, isForward)) {
            this.animatorSet = createAnimatorSet();
            this.coordinateStart = coordinateStart;
            this.coordinateEnd = coordinateEnd;
            this.radius = radius;
            this.isForward = isForward;
            // Center 100 with radius 10 starts the state at 90 to 110 with size 20.
            int diameter = radius * 2;
            IndicatorState styleData = this.scaleState;
            styleData.start = coordinateStart - radius;
            styleData.end = coordinateStart + radius;
            styleData.size = diameter;
            Bounds computeBounds = computeBounds(isForward);
            // With duration 500, each edge runs 400 ms and the second starts at 100 ms, so both
            // finish by 500.
            double totalDuration = this.duration;
            long edgeDuration = (long) (0.8d * totalDuration);
            ValueAnimator firstAnimator = createAnimator(computeBounds.firstStart, computeBounds.firstEnd, edgeDuration, false, this.scaleState);
            ValueAnimator secondAnimator = createAnimator(computeBounds.secondStart, computeBounds.secondEnd, edgeDuration, true, this.scaleState);
            secondAnimator.setStartDelay((long) (0.2d * totalDuration));
            // Shrink runs from 0 to 250 ms taking size 20 to 10, and grow runs from 250 to 500 ms
            // taking it back to 20.
            long halfDuration = (long) (totalDuration * 0.5d);
            ValueAnimator shrinkAnimator = createIntAnimator(diameter, radius, halfDuration);
            ValueAnimator growAnimator = createIntAnimator(radius, diameter, halfDuration);
            growAnimator.setStartDelay(halfDuration);
            // Children start together, so their timing comes only from each one's start delay,
            // which seekChildren relies on.
            this.animatorSet.playTogether(firstAnimator, secondAnimator, shrinkAnimator, growAnimator);
        }
        return this;
    }

    @Override
    public IndicatorAnimation setDuration(long duration) {
        this.duration = duration;
        Animator animator = this.animatorSet;
        if (animator instanceof ValueAnimator) {
            animator.setDuration(duration);
        }
        return this;
    }

    /**
     * Changes only size; the edge values in scaleState come from the edge animators.
     */
    public final ValueAnimator createIntAnimator(int from, int to, long duration) {
        ValueAnimator ofInt = ValueAnimator.ofInt(from, to);
        ofInt.setInterpolator(new AccelerateDecelerateInterpolator());
        ofInt.setDuration(duration);
        ofInt.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                ScaleIndicatorAnimation.this.scaleState.size = ((Integer) valueAnimator.getAnimatedValue()).intValue();
                IndicatorView indicatorView = ScaleIndicatorAnimation.this.indicator;
                if (indicatorView != null) {
                    ((IndicatorController) indicatorView).onValueUpdated(ScaleIndicatorAnimation.this.scaleState);
                }
            }
        });
        return ofInt;
    }

    public ScaleIndicatorAnimation seekChildren(float progress) {
        Animator animator = this.animatorSet;
        if (animator != null) {
            // Duration 500 and progress 0.3 give 150: the edges sit at 150 and 50, shrink at 150,
            // and grow at -100, which is clamped to 0.
            long playTime = (long) (this.duration * progress);
            int size = ((AnimatorSet) animator).getChildAnimations().size();
            // Children run together, so each is positioned relative to its own start delay.
            for (int i = 0; i < size; i++) {
                ValueAnimator valueAnimator = (ValueAnimator) this.animatorSet.getChildAnimations().get(i);
                long childTime = playTime - valueAnimator.getStartDelay();
                long duration = valueAnimator.getDuration();
                if (childTime > duration) {
                    childTime = duration;
                } else if (childTime < 0) {
                    childTime = 0;
                }
                // The last child, the grow animator in animate's order, is not set at time zero,
                // so early seeks do not overwrite shrink's size with grow's start value; children
                // without values are skipped.
                if ((i != size - 1 || childTime > 0) && valueAnimator.getValues() != null && valueAnimator.getValues().length > 0) {
                    valueAnimator.setCurrentPlayTime(childTime);
                }
            }
        }
        return this;
    }

    /**
     * Sends seekTo through the same delay-aware path as setProgress.
     */
    @Override
    public IndicatorAnimation seekTo(float progress) {
        return seekChildren(progress);
    }
}
