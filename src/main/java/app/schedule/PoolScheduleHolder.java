/*
 * Shared PoolScheduler instance, created once when the class loads.
 */
package app.schedule;

import com.meltara.speech.voicereadsdk.senduobus.Schedule;

public final class PoolScheduleHolder {
    public static Schedule schedule = new PoolScheduler();
}
