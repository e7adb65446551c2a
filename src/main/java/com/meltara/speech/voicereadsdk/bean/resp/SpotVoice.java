package com.meltara.speech.voicereadsdk.bean.resp;

/** Reading settings: how long the microphone must be held (seconds) and the new-user guide. */
public class SpotVoice {
    /**
     * Seconds as a long. For example, 3 is 3000 ms for millisecond APIs.
     */
    public long microphoneHoldTime;
    public boolean showNewUserGuide;
}
