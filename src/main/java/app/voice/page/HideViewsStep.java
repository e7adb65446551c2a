/*
 * Hides each given view as INVISIBLE, which keeps its layout space, then advances the chain at
 * once.
 */
package app.voice.page;

import android.view.View;

import app.flow.AbstractFlowStep;
import app.flow.StepChain;

import java.util.Arrays;
import java.util.List;

public class HideViewsStep extends AbstractFlowStep {
    private List<View> views;
    public HideViewsStep(View... views) {
        // Arrays.asList wraps the varargs array without copying it, so later writes to that array
        // show up here.
        this.views = Arrays.asList(views);
    }

    @Override
    public void start(StepCallback callback) {
        for (View view: views) {
            view.setVisibility(View.INVISIBLE);
        }

        ((StepChain) callback).proceed();
    }
}
