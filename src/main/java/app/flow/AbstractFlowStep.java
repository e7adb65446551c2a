/*
 * Base for flow steps that need only start; pause, resume and cancel do nothing.
 */
package app.flow;

public abstract class AbstractFlowStep implements FlowStep {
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
