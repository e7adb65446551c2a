/*
 * Runs an Animator as one step of a StepChain: start prepares, builds and starts the animator, and
 * its end callback advances the chain. Pause, resume and cancel forward to the current animator
 * while one exists.
 */
package app.flow;

import android.animation.Animator;

/**
 * 融入了流程的动画
 *
 */
public abstract class AnimatorStep implements Animator.AnimatorListener, FlowStep {
    /**
     * Null when no animation is running: before start, after it ends, or after cancel.
     */
    public Animator animator;
    public StepCallback callback;

    /**
     * 在开启动画前的一些必要准备
     */
    public abstract void prepare();

    /**
     * 创建一个动画对象
     */
    public abstract Animator createAnimator();

    @Override
    public void start(StepCallback callback) {
        this.callback = callback;

        // prepare runs before createAnimator, so the animator can rely on that setup.
        prepare();

        animator = createAnimator();
        animator.addListener(this);
        animator.start();
    }

    @Override
    public void pause() {
        if (animator != null) {
            animator.pause();
        }
    }

    @Override
    public void resume() {
        if (animator != null) {
            animator.resume();
        }
    }

    @Override
    public void cancel() {
        if (animator != null) {
            // Listeners are removed before cancel, so the end callback that Animator.cancel also
            // fires does not advance the chain.
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Clearing the field makes later pause, resume or cancel calls no-ops once the animation
        // has finished.
        animator = null;
        if (callback != null) {
            ((StepChain) callback).proceed();
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
