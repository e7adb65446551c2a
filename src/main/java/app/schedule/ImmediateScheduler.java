/*
 * Runs each task at once on the calling thread and returns null, as nothing is left to cancel.
 */
package app.schedule;

import app.cancel.Cancelable;

import com.meltara.speech.voicereadsdk.senduobus.Schedule;

public class ImmediateScheduler implements Schedule {
    @Override
    public Cancelable submit(Runnable runnable) {
        runnable.run();
        return null;
    }
}
