/*
 * Shared LooperPoolScheduler instance, created once when the class loads.
 */
package app.schedule;

import com.meltara.speech.voicereadsdk.senduobus.Schedule;

public final class LooperScheduleHolder {
    public static Schedule schedule = new LooperPoolScheduler();
}
