/*
 * Flow step that flips a card. Start turns the front view from 0 to 90 degrees over 600 ms with
 * acceleration, and FlipOutListener then turns in the back view; the chain advances only after
 * both halves end. Pause, resume and cancel do nothing, so cancelling the chain does not stop a
 * flip already running, though the cancelled flag still stops the chain from advancing after it.
 */
package app.voice.page;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.widget.TextView;

import app.anim.Rotate3dAnimation;
import app.flow.FlowStep;

public class FlipStep implements FlowStep {
    public TextView hintView;
    public TextView titleView;
    public View frontView;
    public View backView;
    public Context context;

    public FlipStep(Context context, View titleLayout, View frontView, TextView hintView, View backView, TextView titleView) {
        Handler handler = new Handler();

        this.context = context;
        this.frontView = frontView;
        this.backView = backView;
        this.titleView = titleView;
        this.hintView = hintView;
    }

    @Override
    public void start(StepCallback callback) {
        // The pivot is the centre of the front view, so the view must already be measured; before
        // layout both measured sizes are 0.
        Animation anim = new Rotate3dAnimation(context, 0.0F, 90.0F, this.frontView.getMeasuredWidth() / 2.0F, this.frontView.getMeasuredHeight() / 2.0F, 1.0F, true);
        anim.setDuration(600L);
        // Fill-after holds the final rotation once the animation ends instead of snapping back.
        anim.setFillAfter(true);
        anim.setInterpolator(new AccelerateInterpolator());
        anim.setAnimationListener(new FlipOutListener(this, callback));
        this.frontView.startAnimation(anim);
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void cancel() {

    }

}
