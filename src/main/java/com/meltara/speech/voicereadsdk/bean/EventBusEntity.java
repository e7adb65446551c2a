/*
 * Messages differ only by msg; the factories fix the strings for showing the web UI and closing
 * the voice page.
 */
package com.meltara.speech.voicereadsdk.bean;

/** A message on the SDK's event bus. */
public class EventBusEntity {
    public String msg;

    public EventBusEntity(String msg) {
        this.msg = msg;
    }

    public static EventBusEntity createShowWebUi() {
        return new EventBusEntity("show_web_ui");
    }

    public static EventBusEntity createCloseVoice() {
        return new EventBusEntity("close_voice_activity");
    }
}
