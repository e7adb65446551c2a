/*
 * Contract for one unit of a flow: it is started with a callback, then can be paused, resumed and
 * cancelled.
 */
package app.flow;

/**
 * 流程步骤
 *
 */
public interface FlowStep {
    interface StepCallback {}

    void start(StepCallback callback);

    void pause();

    void resume();

    void cancel();

}
