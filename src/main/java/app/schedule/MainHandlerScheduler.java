/*
 * Runs tasks on the main thread: directly when already on it, otherwise posted to a main-looper
 * Handler. In the posted case it returns a canceller that can remove the post before it runs.
 */
package app.schedule;

import android.os.Handler;
import android.os.Looper;

import app.cancel.Cancelable;
import app.cancel.HandlerCanceller;

import com.meltara.speech.voicereadsdk.senduobus.Schedule;

/**
 * 发送过后，始终会回到主线程。
 */
public class MainHandlerScheduler implements Schedule {
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    @Override
    public Cancelable submit(Runnable runnable) {
        boolean isMainThread = Looper.myLooper() == Looper.getMainLooper();

        if (isMainThread) {
            runnable.run();
            // Null because the task has already finished.
            return null;
        } else {
            mainHandler.post(runnable);
            return new HandlerCanceller(mainHandler, runnable);
        }
    }

}
