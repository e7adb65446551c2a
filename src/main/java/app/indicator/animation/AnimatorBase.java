/*
 * Base of an indicator animation. The constructor stores the indicator and then calls
 * createAnimatorSet, so a subclass override runs before that subclass's own field initialisers
 * have run. Subclasses turn a progress fraction into values in setProgress; start and end act only
 * on a set that exists.
 */
package app.indicator.animation;

import android.animation.Animator;

import androidx.annotation.NonNull;

import app.ui.indicator.IndicatorView;

/**
 * Base of the indicator animations: holds the indicator that receives the values and the
 * animator that produces them.
 */
public abstract class AnimatorBase<T extends Animator> {
    public static final long DEFAULT_DURATION = 350;

    public IndicatorView indicator;
    public T animatorSet;
    /**
     * Only stored here: setDuration changes this field and leaves an animator that is already
     * built as it is.
     */
    public long duration = DEFAULT_DURATION;

    public AnimatorBase(IndicatorView indicator) {
        this.indicator = indicator;
        this.animatorSet = createAnimatorSet();
    }

    @NonNull
    public abstract T createAnimatorSet();

    public abstract AnimatorBase setProgress(float progress);

    public AnimatorBase setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public void start() {
        // Skipped while the set is running, so calling start again does not restart it from the
        // beginning.
        if (animatorSet != null && !animatorSet.isRunning()) {
            animatorSet.start();
        }
    }

    public void end() {
        if (animatorSet != null && animatorSet.isStarted()) {
            animatorSet.end();
        }
    }
}
