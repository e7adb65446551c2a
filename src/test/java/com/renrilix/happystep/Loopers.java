package com.renrilix.happystep;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** The tests' one wait for work that loopback servers, worker threads and downloads finish in real time. */
public final class Loopers {
    private Loopers() {
    }

    /**
     * Runs the main looper, its clock moving with real time, until the condition holds or 15 s pass.
     * The condition is asked once a round, so it may take what it finds.
     */
    public static void await(BooleanSupplier condition) {
        // nanoTime, so changes to the wall clock do not move the 15 s limit.
        long end = System.nanoTime() + 15_000_000_000L;
        boolean done;
        // The condition is checked before any idling; one that already holds returns without
        // running the looper.
        while (!(done = condition.getAsBoolean()) && System.nanoTime() < end) {
            // Page time moves by 10 ms for about every 10 ms of real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // done is the last answer of the condition, so passing the deadline fails only if the
        // condition still did not hold.
        assertTrue("timed out", done);
    }
}
