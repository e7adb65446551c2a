package com.meltara.speech.voicereadsdk.bean.resp;

import com.meltara.speech.voicereadsdk.bean.ReadingPageExit;

/** Settings of the detail pages, fetched when a page opens. */
public class PageConfig {
    /**
     * Any part may be null when the service omits it.
     */
    public ReadingPageExit readingPageExitAlter;
    public SpotVoice spotVoice;
    /**
     * These are int flags, not booleans.
     */
    public int useWebLanding;
    public int noviceGuidance;
    public VolumeAdjusting volumeAdjusting;
    public MicPermission micPermission;
}
