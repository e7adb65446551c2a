/*
 * Makes each given view visible in order, then proceeds the StepChain at once.
 */
package app.voice.page;

import android.view.View;

import app.flow.AbstractFlowStep;
import app.flow.FlowStep;
import app.flow.StepChain;

import java.util.Arrays;
import java.util.List;

public class ShowViewsStep extends AbstractFlowStep {
    public List<View> views;

    public ShowViewsStep(View... views) {
        // With no views the list is empty, and the step only proceeds.
        this.views = Arrays.asList(views);
    }

    @Override
    public void start(FlowStep.StepCallback callback) {
        for (View v : views) {
            v.setVisibility(View.VISIBLE);
        }
        ((StepChain) callback).proceed();
    }
}
