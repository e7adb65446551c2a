/*
 * Runs a list of FlowSteps in order. Each proceed starts the step at this chain's index and hands
 * it a new chain for index plus one, which the step calls proceed on when it is done. All those
 * chains share one FlowContext and one ChainLink. The link records which chain started the current
 * step, so pause, resume and cancel called on any chain reach that step. Cancel sets the shared
 * cancelled flag, which stops any further proceed.
 */
package app.flow;

import java.util.List;

/**
 * 流程链
 *
 */
public class StepChain implements FlowStep.StepCallback {
    private final List<FlowStep> steps;
    /**
     * Position of the step this chain starts; it never changes, because each advance creates a new
     * chain.
     */
    private final int index;
    public FlowContext context;
    /**
     * Shared by all chains of one run; owner is the chain whose step is currently running.
     */
    private ChainLink link;

    public static class ChainLink {
        public StepChain owner;
    }

    public StepChain(List<FlowStep> steps) {
        this(steps, 0, new FlowContext(), new ChainLink());
    }

    public StepChain(List<FlowStep> steps, int index, FlowContext context, ChainLink link) {
        this.index = index;
        this.steps = steps;
        this.link = link;
        this.context = context;
    }

    public void proceed() {
        if (context.cancelled) {
            return;
        }

        // Past the last step, for example index 3 with three steps, the run is marked finished
        // instead.
        if (index < steps.size()) {
            FlowStep flowStep = steps.get(index);

            StepChain nextChain = new StepChain(steps, index + 1, context, link);

            // Set before start, so a step that completes synchronously and calls proceed
            // overwrites it with the later chain rather than being overwritten afterwards.
            link.owner = this;

            flowStep.start(nextChain);
        } else {
            context.finished = true;
        }
    }

    public void pause() {
        StepChain currentStepChain = link.owner;

        if (currentStepChain != null) {
            // Only the owner chain touches its own step; every other chain delegates to the owner.
            if (currentStepChain == this) {
                if (index < steps.size()) {
                    FlowStep flowStep = steps.get(index);

                    flowStep.pause();
                }
            } else {
                currentStepChain.pause();
            }
        }
    }

    public void resume() {
        StepChain currentStepChain = link.owner;

        if (currentStepChain != null) {
            if (currentStepChain == this) {
                if (index < steps.size()) {
                    FlowStep flowStep = steps.get(index);

                    flowStep.resume();
                }
            } else {
                currentStepChain.resume();
            }
        }
    }

    public void cancel() {
        // Set first, so a step that finishes after this point cannot start the next one.
        context.cancelled = true;

        StepChain currentStepChain = link.owner;

        if (currentStepChain != null) {
            if (currentStepChain == this) {
                if (index < steps.size()) {
                    FlowStep flowStep = steps.get(index);

                    flowStep.cancel();
                }
            } else {
                currentStepChain.cancel();
            }
        }

    }
}
