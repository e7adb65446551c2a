package app.flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StepChainTest {
    private final List<String> ran = new ArrayList<>();

    /** A step that finishes only when its chain is proceeded by hand. */
    private class Step extends AbstractFlowStep {
        final String name;
        StepChain next;

        Step(String name) {
            this.name = name;
        }

        @Override
        public void start(StepCallback callback) {
            ran.add(name);
            next = (StepChain) callback;
        }

        @Override
        public void pause() {
            ran.add("pause " + name);
        }

        @Override
        public void cancel() {
            ran.add("cancel " + name);
        }
    }

    @Test
    public void runsStepsInOrderAndFinishesOnce() {
        Step a = new Step("a");
        Step b = new Step("b");
        StepChain chain = new StepChain(new ArrayList<>(Arrays.asList(a, b)));

        chain.proceed();
        chain.pause();
        a.next.proceed();
        chain.pause();
        assertFalse(chain.context.finished);
        b.next.proceed();

        assertEquals("[a, pause a, b, pause b]", ran.toString());
        assertTrue(chain.context.finished);
    }

    @Test
    public void cancelStopsTheRunningStepAndAnyLaterOne() {
        Step a = new Step("a");
        Step b = new Step("b");
        StepChain chain = new StepChain(new ArrayList<>(Arrays.asList(a, b)));

        chain.proceed();
        chain.cancel();
        a.next.proceed();

        assertEquals("[a, cancel a]", ran.toString());
        assertFalse(chain.context.finished);
    }
}
