/*
 * Moves work off the main thread. Tasks submitted from the main thread go to a cached thread pool
 * and can be cancelled; tasks from other threads run at once in place and return null.
 */
package app.schedule;

import android.os.Looper;

import app.cancel.Cancelable;
import app.cancel.FutureCanceller;

import com.meltara.speech.voicereadsdk.senduobus.Schedule;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class LooperPoolScheduler implements Schedule {
    private ExecutorService executor = Executors.newCachedThreadPool();

    @Override
    public Cancelable submit(Runnable runnable) {
        // Compares Looper instances; a thread with no Looper gets null, so it counts as not main.
        boolean isMainThread = Looper.myLooper() == Looper.getMainLooper();

        if (isMainThread) {
            Future<?> future = executor.submit(runnable);

            return new FutureCanceller(future);
        } else {
            runnable.run();
            return null;
        }
    }

}
