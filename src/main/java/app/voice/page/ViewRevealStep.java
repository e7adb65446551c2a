/*
 * Flow step that makes two views visible and advances the chain immediately. Pause, resume and
 * cancel do nothing, since nothing keeps running after start.
 */
package app.voice.page;

import android.view.View;

import app.flow.FlowStep;
import app.flow.StepChain;

public class ViewRevealStep implements FlowStep {
    private View firstView;
    private View secondView;
    public ViewRevealStep(View first, View second) {
        this.firstView = first;
        this.secondView = second;
    }

    @Override
    public void start(StepCallback callback) {
        this.firstView.setVisibility(View.VISIBLE);
        this.secondView.setVisibility(View.VISIBLE);

        ((StepChain) callback).proceed();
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
