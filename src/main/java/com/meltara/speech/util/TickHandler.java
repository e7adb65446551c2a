package com.meltara.speech.util;

import android.os.Handler;
import android.os.Looper;

/** Runs a task on the main thread every tick until cancelled. */
public class TickHandler extends Handler {
    private static final long TICK = 100L;

    public Task task;

    public TickHandler() {
        super(Looper.getMainLooper());
    }

    public void cancel() {
        if (task != null) {
            // Removing callbacks drops the pending run. Clearing task stops a run already under
            // way from posting again.
            removeCallbacks(task);
            task = null;
        }
    }

    /** Runs its work, then posts itself again one tick later. */
    public static class Task implements Runnable {
        private final TickHandler handler;
        private final Runnable work;

        public Task(TickHandler handler, Runnable work) {
            this.handler = handler;
            this.work = work;
        }

        @Override
        public void run() {
            work.run();
            // Reposts only while it is still the handler's task, so cancel or a newer task ends
            // this chain.
            if (handler.task == this) {
                handler.postDelayed(this, TICK);
            }
        }
    }
}
