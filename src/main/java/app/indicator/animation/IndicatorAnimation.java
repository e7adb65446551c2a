/*
 * Moves an indicator's highlighted range from one position to another by sliding its two edges one
 * after the other. animate builds a sequential AnimatorSet of two integer animators, each taking
 * half of the inherited duration. The leading edge travels first and the trailing edge follows.
 * Every frame writes the new edge into the shared range and pushes it to the indicator view
 * through IndicatorController. animate rebuilds only when its inputs differ from the last call,
 * and seekTo places the animation at a fraction of its length by hand.
 */
package app.indicator.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.NonNull;

import app.indicator.model.IndicatorRange;
import app.ui.indicator.IndicatorView;
import com.meltara.speech.voicereadsdk.ui.widget.indicator.IndicatorController;

public class IndicatorAnimation extends AnimatorBase<AnimatorSet> {

    /**
     * Center the range leaves from; with coordinateEnd, radius and isForward it forms the key
     * isChanged compares against.
     */
    public int coordinateStart;

    public int coordinateEnd;

    public int radius;

    public boolean isForward;

    /**
     * One object shared by both edge animators: each frame rewrites one of its edges and the same
     * instance is sent to the view.
     */
    public IndicatorRange range = new IndicatorRange();

    /** Start and end values of the two edge animations. */
    public class Bounds {

        public final int firstStart;

        public final int firstEnd;

        public final int secondStart;

        public final int secondEnd;

        public Bounds(int firstStart, int firstEnd, int secondStart, int secondEnd) {
            this.firstStart = firstStart;
            this.firstEnd = firstEnd;
            this.secondStart = secondStart;
            this.secondEnd = secondEnd;
        }
    }

    public IndicatorAnimation(@NonNull IndicatorView indicatorView) {
        super(indicatorView);
    }

    /**
     * Progress is a fraction of duration, so 0.5 with a duration of 400 seeks to 200 ms.
     */
    @Override
    public AnimatorBase setProgress(float progress) {
        return seekTo(progress);
    }

    /**
     * Reads duration while building, so the two children keep the halves computed here even if
     * duration changes later.
     */
    public IndicatorAnimation animate(int coordinateStart, int coordinateEnd, int radius, boolean isForward) {
        // Calls with the same four values keep the current set, so a seeked or running animation
        // is not rebuilt.
        if (isChanged(coordinateStart, coordinateEnd, radius, isForward)) {
            this.animatorSet = createAnimatorSet();
            this.coordinateStart = coordinateStart;
            this.coordinateEnd = coordinateEnd;
            this.radius = radius;
            this.isForward = isForward;
            // The range starts as the dot at coordinateStart: center 100 with radius 10 gives 90
            // to 110.
            IndicatorRange indicatorRange = this.range;
            indicatorRange.start = coordinateStart - radius;
            indicatorRange.end = coordinateStart + radius;
            // Forward from 100 to 200 with radius 10: the first animator moves the right edge 110
            // to 210, then the second moves the left edge 90 to 190, so the range stretches and
            // then contracts.
            Bounds bounds = computeBounds(isForward);
            long halfDuration = this.duration / 2;
            ValueAnimator firstAnimator = createAnimator(bounds.firstStart, bounds.firstEnd, halfDuration, false, this.range);
            ValueAnimator secondAnimator = createAnimator(bounds.secondStart, bounds.secondEnd, halfDuration, true, this.range);
            // Sequential play means the second edge starts only after the first has finished.
            this.animatorSet.playSequentially(firstAnimator, secondAnimator);
        }
        return this;
    }

    /**
     * Both edge animators write into the same IndicatorRange; the listener uses direction and
     * isSecond to choose which edge this one drives.
     */
    public ValueAnimator createAnimator(int from, int to, long duration, boolean isSecond, IndicatorRange indicatorRange) {
        ValueAnimator ofInt = ValueAnimator.ofInt(from, to);
        ofInt.setInterpolator(new AccelerateDecelerateInterpolator());
        ofInt.setDuration(duration);
        ofInt.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // The cast holds because the animator was created with ofInt.
                int intValue = ((Integer) valueAnimator.getAnimatedValue()).intValue();
                // The start edge moves when the direction and the animator's order agree, otherwise the end edge.
                if ((!IndicatorAnimation.this.isForward || !isSecond) && (IndicatorAnimation.this.isForward || isSecond)) {
                    indicatorRange.end = intValue;
                } else {
                    indicatorRange.start = intValue;
                }
                // The view is read on every frame; when it is null the range still updates but
                // nothing is pushed.
                IndicatorView indicatorView = IndicatorAnimation.this.indicator;
                if (indicatorView != null) {
                    ((IndicatorController) indicatorView).onValueUpdated(indicatorRange);
                }
            }
        });
        return ofInt;
    }

    @Override
    @NonNull
    public AnimatorSet createAnimatorSet() {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        return animatorSet;
    }

    /**
     * Reads the stored coordinate and radius fields, so animate assigns them before calling.
     * Backward reverses the order, so the left edge, which leads when moving down, travels first.
     */
    @NonNull
    public Bounds computeBounds(boolean isForward) {
        int firstStart;
        int firstEnd;
        int secondStart;
        int secondEnd;
        if (isForward) {
            firstStart = this.coordinateStart + this.radius;
            firstEnd = this.coordinateEnd + this.radius;
            secondStart = this.coordinateStart - this.radius;
            secondEnd = this.coordinateEnd - this.radius;
        } else {
            firstStart = this.coordinateStart - this.radius;
            firstEnd = this.coordinateEnd - this.radius;
            secondStart = this.coordinateStart + this.radius;
            secondEnd = this.coordinateEnd + this.radius;
        }
        return new Bounds(firstStart, firstEnd, secondStart, secondEnd);
    }

    /**
     * A true result on any one of the four differences is enough to trigger a rebuild in animate.
     */
    public boolean isChanged(int coordinateStart, int coordinateEnd, int radius, boolean isForward) {
        return this.coordinateStart != coordinateStart || this.coordinateEnd != coordinateEnd || this.radius != radius || this.isForward != isForward;
    }

    /**
     * Returns this so it can be chained before animate, whose next build uses the stored value.
     */
    public IndicatorAnimation setDuration(long duration) {
        this.duration = duration;
        Animator animator = this.animatorSet;
        if (animator instanceof ValueAnimator) {
            animator.setDuration(duration);
        }
        return this;
    }

    /**
     * Works without starting the set by giving each child a play time directly. Duration 400 and
     * progress 0.75 give playTime 300: the first child (200 ms) is set to 200, and the 100 left
     * goes to the second.
     */
    public IndicatorAnimation seekTo(float progress) {
        Animator animator = this.animatorSet;
        // No set exists before the first animate builds one, so there is nothing to seek.
        if (animator == null) {
            return this;
        }
        long playTime = (long) (this.duration * progress);
        // Children play one after another, so the time left over carries to the next one.
        for (Animator child : ((AnimatorSet) animator).getChildAnimations()) {
            ValueAnimator valueAnimator = (ValueAnimator) child;
            long duration = valueAnimator.getDuration();
            long childTime = duration < playTime ? duration : playTime;
            valueAnimator.setCurrentPlayTime(childTime);
            playTime -= childTime;
        }
        return this;
    }
}
