/*
 * Runs every task on a cached thread pool, from any thread, and returns a canceller for its
 * Future.
 */
package app.schedule;

import app.cancel.Cancelable;
import app.cancel.FutureCanceller;

import com.meltara.speech.voicereadsdk.senduobus.Schedule;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class PoolScheduler implements Schedule {
    /**
     * Cached pool: idle threads are reused and new ones are created as needed.
     */
    private ExecutorService executor = Executors.newCachedThreadPool();

    @Override
    public Cancelable submit(Runnable runnable) {
        Future<?> future = executor.submit(runnable);
        return new FutureCanceller(future);
    }
}
