/*
 * Shared MainHandlerScheduler instance, created once when the class loads.
 */
package app.schedule;

import com.meltara.speech.voicereadsdk.senduobus.Schedule;

public final class HandlerScheduleHolder {
    public static Schedule schedule = new MainHandlerScheduler();
}
